/*
 * Update state for a release whose install has started. Equality and hash use only the release.
 */
package app.update2;

import kotlin.jvm.internal.Intrinsics;

public final class Installing implements UpdateState {

    public final Release release;

    public Installing(Release release) {
        this.release = release;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Installing) && Intrinsics.areEqual(this.release, ((Installing) obj).release);
    }

    public final int hashCode() {
        // A null release throws here, though equals accepts it.
        return this.release.hashCode();
    }

    public final String toString() {
        return "Installing(release=" + this.release + ")";
    }
}
