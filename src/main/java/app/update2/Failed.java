package app.update2;

/**
 * Keeps the release so snooze and startDownload can still act after an error. hashCode
 * dereferences release, so it must not be null.
 */
public final class Failed implements UpdateState {

    public final Release release;

    public final int message;

    public Failed(Release release, int message) {
        this.release = release;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        return V1.h_2.a(this.release, failed.release) && this.message == failed.message;
    }

    public final int hashCode() {
        return Integer.hashCode(this.message) + (this.release.hashCode() * 31);
    }

    public final String toString() {
        return "Failed(release=" + this.release + ", message=" + this.message + ")";
    }
}
