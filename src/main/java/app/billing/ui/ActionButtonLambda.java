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
 * Despite the names, onClick holds the selected flag and viewModel holds the click callback. Index
 * 0 re-invokes filterChip and any other index radioRow, both with bit 0 of the change bits set.
 */
public final class ActionButtonLambda extends Lambda implements Function2 {
    public final int changed;
    public final boolean onClick;
    public final String text;
    public final Function0 viewModel;
    public final int index;

    public ActionButtonLambda(String str, boolean z, Function0 function0, int i, int index) {
        super(2);
        this.index = index;
        this.text = str;
        this.onClick = z;
        this.viewModel = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Number) obj2).intValue();
        switch (index) {
            case 0:
                int paymentStatuses = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean selected = onClick;
                Function0 function0 = viewModel;
                AdminComponents.filterChip(text, selected, function0, it, paymentStatuses);
                return Unit.INSTANCE;
            default:
                int paymentStatuses2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean selected2 = onClick;
                Function0 function02 = viewModel;
                SettingRows.radioRow(text, selected2, function02, it, paymentStatuses2);
                return Unit.INSTANCE;
        }
    }
}
