/*
 * Calls one of two text composables again with the captured label. Index 0 calls
 * ConstraintsUtils.sectionTitle and any other index calls AdminComponents.label, each with the
 * captured change bits plus bit 0 through updateChangedFlags.
 */
package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.admin.AdminComponents;
import app.components.ConstraintsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LabelLambda extends Lambda implements Function2 {
    /**
     * The change argument given to invoke is unboxed but not used, so only these captured bits
     * reach the target; for example, 2 is sent as 3.
     */
    public final int changed;
    public final String label;
    public final int index;

    public LabelLambda(String label, int changed, int index) {
        super(2);
        this.index = index;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Negative indexes also fall through to the label branch.
        switch (index) {
            case 0:
                Composer titleComposer = (Composer) composerArg;
                int titleFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ConstraintsUtils.sectionTitle(label, titleComposer, titleFlags);
                return Unit.INSTANCE;
            default:
                Composer labelComposer = (Composer) composerArg;
                int labelFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AdminComponents.label(label, labelComposer, labelFlags);
                return Unit.INSTANCE;
        }
    }
}
