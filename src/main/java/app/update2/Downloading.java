/*
 * Update state for a release being downloaded, with a percent value. UpdateManager.update enters
 * it at 0 before it launches the download.
 */
package app.update2;

import kotlin.jvm.internal.Intrinsics;

public final class Downloading implements UpdateState {

    public final Release release;

    public final int percent;

    public Downloading(Release release, int percent) {
        this.release = release;
        this.percent = percent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloading)) {
            return false;
        }
        Downloading downloading = (Downloading) obj;
        return Intrinsics.areEqual(this.release, downloading.release) && this.percent == downloading.percent;
    }

    public final int hashCode() {
        // The hash is the release hash times 31 plus percent: release hash 2 and percent 40 give
        // 102. A null release throws.
        return Integer.hashCode(this.percent) + (this.release.hashCode() * 31);
    }

    public final String toString() {
        return "Downloading(release=" + this.release + ", percent=" + this.percent + ")";
    }
}
