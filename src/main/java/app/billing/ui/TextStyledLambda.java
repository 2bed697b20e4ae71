package app.billing.ui;

import app.admin.AdminComponents;

/**
 * Re-invokes coloredText with the captured text and packed color, setting bit 0 of the captured
 * change bits.
 */
public final class TextStyledLambda extends V1.i_2 implements U1.e_2 {
    public final long color;
    public final int changed;
    public final String text;

    public TextStyledLambda(String str, long j, int i) {
        this.text = str;
        this.color = j;
        this.changed = i;
        super(2);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        G.q_2 composer = (G.q_2) obj;
        ((Number) obj2).intValue();
        int updatedFlags = G.d_2.X(this.changed | 1);
        long j = this.color;
        AdminComponents.coloredText(this.text, j, composer, updatedFlags);
        return I1.n_2.a;
    }
}
