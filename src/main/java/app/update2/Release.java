/*
 * Value object describing one update: its version name and code, download url, sha256 text, size
 * in bytes, and two sets of notes. Equality compares all seven fields. hashCode folds them in the
 * same order through HashUtils, so equal releases give equal hashes and the update states that
 * wrap them compare by value.
 */
package app.update2;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class Release {
    public final String versionName;
    /**
     * UpdateManager.later stores this value under snoozed_code.
     */
    public final long versionCode;
    public final String url;
    public final String sha256;
    public final long sizeBytes;
    public final String notes;
    public final String notesArabic;

    public Release(String versionName, long versionCode, String url, String sha256, long sizeBytes, String notes, String notesArabic) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.url = url;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.notes = notes;
        this.notesArabic = notesArabic;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Release)) {
            return false;
        }
        Release release = (Release) obj;
        // Strings compare through areEqual, which treats two nulls as equal; the longs compare by
        // value.
        return Intrinsics.areEqual(this.versionName, release.versionName) && this.versionCode == release.versionCode && Intrinsics.areEqual(this.url, release.url) && Intrinsics.areEqual(this.sha256, release.sha256) && this.sizeBytes == release.sizeBytes && Intrinsics.areEqual(this.notes, release.notes) && Intrinsics.areEqual(this.notesArabic, release.notesArabic);
    }

    /**
     * versionName and notesArabic are dereferenced directly here, so either one being null throws.
     */
    public final int hashCode() {
        int hash = HashUtils.mixLong(this.versionName.hashCode() * 31, 31, this.versionCode);
        // notesArabic is added last, outside the HashUtils chain; url, sha256 and notes go through
        // mixString.
        return this.notesArabic.hashCode() + HashUtils.mixString(this.notes, HashUtils.mixLong(HashUtils.mixString(this.sha256, HashUtils.mixString(this.url, hash, 31), 31), 31, this.sizeBytes), 31);
    }

    public final String toString() {
        return "Release(versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", url=" + this.url
                + ", sha256=" + this.sha256 + ", sizeBytes=" + this.sizeBytes + ", notes=" + this.notes
                + ", notesArabic=" + this.notesArabic + ")";
    }
}
