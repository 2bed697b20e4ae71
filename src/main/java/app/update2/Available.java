/*
 * Update state that offers a Release to the user. UpdateManager.later and update read its release
 * back, and equality and hash depend on that release alone.
 */
package app.update2;

import kotlin.jvm.internal.Intrinsics;

public final class Available implements UpdateState {

    public final Release release;

    public Available(Release release) {
        this.release = release;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Available) && Intrinsics.areEqual(this.release, ((Available) obj).release);
    }

    public final int hashCode() {
        // A null release throws here, though equals accepts it.
        return this.release.hashCode();
    }

    public final String toString() {
        return "Available(release=" + this.release + ")";
    }
}
