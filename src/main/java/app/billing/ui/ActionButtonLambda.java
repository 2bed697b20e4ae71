package app.billing.ui;

import app.admin.AdminComponents;
import app.components.ConstraintsUtils;

/**
 * Despite the names, onClick holds the selected flag and viewModel holds the click callback. Index
 * 0 re-invokes filterChip and any other index optionRow, both with bit 0 of the change bits set.
 */
public final class ActionButtonLambda extends V1.i_2 implements U1.e_2 {
    public final int changed;
    public final boolean onClick;
    public final String text;
    public final U1.a_2 viewModel;
    public final int index;

    public ActionButtonLambda(String str, boolean z, U1.a_2 function0, int i, int index) {
        this.index = index;
        this.text = str;
        this.onClick = z;
        this.viewModel = function0;
        this.changed = i;
        super(2);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        G.q_2 it = (G.q_2) obj;
        ((Number) obj2).intValue();
        switch (index) {
            case 0:
                int paymentStatuses = G.d_2.X(changed | 1);
                boolean selected = onClick;
                U1.a_2 function0 = viewModel;
                AdminComponents.filterChip(text, selected, function0, it, paymentStatuses);
                return I1.n_2.a;
            default:
                int paymentStatuses2 = G.d_2.X(changed | 1);
                boolean selected2 = onClick;
                U1.a_2 function02 = viewModel;
                ConstraintsUtils.optionRow(text, selected2, function02, it, paymentStatuses2);
                return I1.n_2.a;
        }
    }
}
