/*
 * Orders InstalledApp entries by label, ignoring case. Both labels are lowercased under
 * Locale.ROOT so the order does not depend on the device locale. For example, "Notes" and "alarm"
 * compare as "notes" against "alarm", which puts alarm first.
 */
package app.billing.ui;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LabelComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String label = ((InstalledApp) first).label;
        Locale locale = Locale.ROOT;
        String firstLabel = label.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(firstLabel, "toLowerCase(...)");
        String secondLabel = ((InstalledApp) second).label.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(secondLabel, "toLowerCase(...)");
        return ComparisonsKt.compareValues(firstLabel, secondLabel);
    }
}
