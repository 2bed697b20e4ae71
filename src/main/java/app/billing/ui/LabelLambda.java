package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.admin.AdminComponents;
import app.components.ConstraintsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-invokes a label composable with the captured text and change bits, with bit 0 set.
 */
public final class LabelLambda extends Lambda implements Function2 {
    public final int changed;
    public final String label;
    public final int index;

    public LabelLambda(String str, int i, int index) {
        super(2);
        this.index = index;
        this.label = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object composerArg = obj;
        ((Number) obj2).intValue();
        // Index 0 draws a section title; any other index draws an admin label.
        switch (index) {
            case 0:
                Composer it = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ConstraintsUtils.sectionTitle(label, it, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer it2 = (Composer) composerArg;
                int paymentStatuses = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AdminComponents.label(label, it2, paymentStatuses);
                return Unit.INSTANCE;
        }
    }
}
