package app.update2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the release so later and update can still act after an error. hashCode
 * dereferences release, so it must not be null.
 */
public final class Failed implements UpdateState {

    public final Release release;

    public final int messageRes;

    public Failed(Release release, int messageRes) {
        this.release = release;
        this.messageRes = messageRes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        return Intrinsics.areEqual(this.release, failed.release) && this.messageRes == failed.messageRes;
    }

    public final int hashCode() {
        return Integer.hashCode(this.messageRes) + (this.release.hashCode() * 31);
    }

    public final String toString() {
        return "Failed(release=" + this.release + ", messageRes=" + this.messageRes + ")";
    }
}
