/*
 * Update state kept while the app may not install packages. It holds the release and the
 * downloaded file, so check can retry installRelease with both.
 */
package app.update2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class NeedsPermission implements UpdateState {

    public final Release release;

    public final File file;

    public NeedsPermission(Release release, File file) {
        this.release = release;
        this.file = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedsPermission)) {
            return false;
        }
        NeedsPermission needsPermission = (NeedsPermission) obj;
        return Intrinsics.areEqual(this.release, needsPermission.release) && Intrinsics.areEqual(this.file, needsPermission.file);
    }

    public final int hashCode() {
        // The hash is the release hash times 31 plus the file hash, so neither field may be null
        // here.
        return this.file.hashCode() + (this.release.hashCode() * 31);
    }

    public final String toString() {
        return "NeedsPermission(release=" + this.release + ", file=" + this.file + ")";
    }
}
