package app.billing.ui;

import app.admin.AdminComponents;
import app.components.ConstraintsUtils;

/**
 * Re-invokes a label composable with the captured text and change bits, with bit 0 set.
 */
public final class LabelLambda extends V1.i_2 implements U1.e_2 {
    public final int changed;
    public final String label;
    public final int index;

    public LabelLambda(String str, int i, int index) {
        this.index = index;
        this.label = str;
        this.changed = i;
        super(2);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        Object composerArg = obj;
        ((Number) obj2).intValue();
        // Index 0 draws a section title; any other index draws an admin label.
        switch (index) {
            case 0:
                G.q_2 it = (G.q_2) composerArg;
                int updatedFlags = G.d_2.X(changed | 1);
                ConstraintsUtils.sectionTitle(label, it, updatedFlags);
                return I1.n_2.a;
            default:
                G.q_2 it2 = (G.q_2) composerArg;
                int paymentStatuses = G.d_2.X(changed | 1);
                AdminComponents.label(label, it2, paymentStatuses);
                return I1.n_2.a;
        }
    }
}
