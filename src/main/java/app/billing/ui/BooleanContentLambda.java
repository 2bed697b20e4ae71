package app.billing.ui;

/**
 * Re-invokes statusPill with the captured flag, passing the captured change bits with bit 0 set.
 */
public final class BooleanContentLambda extends V1.i_2 implements U1.e_2 {
    public final int changed;
    public final boolean lambda;

    public BooleanContentLambda(int i, boolean z) {
        this.lambda = z;
        this.changed = i;
        super(2);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        G.q_2 it = (G.q_2) obj;
        ((Number) obj2).intValue();
        SubscriptionScreens.statusPill(lambda, it, G.d_2.X(this.changed | 1));
        return I1.n_2.a;
    }
}
