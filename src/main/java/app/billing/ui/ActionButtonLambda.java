/*
 * Keeps the arguments of one chip or radio-row call in final fields so that the same composable
 * can run again with a new Composer. invoke picks the target from index and rebuilds the change
 * flags from the captured value.
 */
package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.admin.AdminComponents;
import app.settings.SettingRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Index 0 re-invokes filterChip and any other index radioRow, both with bit 0 of the change bits
 * set.
 */
public final class ActionButtonLambda extends Lambda implements Function2 {
    /**
     * These are the change bits captured from the original call. invoke ORs in 1 before
     * updateChangedFlags, so a captured 6 is sent as 6 | 1 = 7; the change argument given to
     * invoke is unboxed and not used.
     */
    public final int changed;
    public final boolean selected;
    public final String text;
    public final Function0 onClick;
    public final int index;

    public ActionButtonLambda(String text, boolean selected, Function0 onClick, int changed, int index) {
        super(2);
        this.index = index;
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Any index other than 0, including a negative one, takes the radioRow branch.
        switch (index) {
            case 0:
                int chipFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AdminComponents.filterChip(text, selected, onClick, composer, chipFlags);
                return Unit.INSTANCE;
            default:
                int rowFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SettingRows.radioRow(text, selected, onClick, composer, rowFlags);
                return Unit.INSTANCE;
        }
    }
}
