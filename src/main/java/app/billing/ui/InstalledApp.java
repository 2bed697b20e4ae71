/*
 * Value type pairing a package name with a display label; equality, hashing and the text form are
 * all built from both fields.
 */
package app.billing.ui;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledApp {
    public final String packageName;
    public final String label;

    public InstalledApp(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstalledApp)) {
            return false;
        }
        InstalledApp other = (InstalledApp) o;
        // Intrinsics.areEqual treats two nulls as equal, and packageName is compared before label.
        if (!Intrinsics.areEqual(packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * packageName.hashCode() + label.hashCode() with int overflow wrapping,
        // so two instances that are equal under equals get the same hash.
        int result = packageName.hashCode() * 31;
        return label.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "InstalledApp(packageName=" + packageName + ", label=" + label + ")";
    }
}
