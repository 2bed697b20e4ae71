package app.billing.ui;

import app.model.Account;
import v2.AccountViews;

/**
 * Stores the arguments of one AccountViews.accountSection call and replays them when invoked with
 * a composer.
 */
public final class ComposableWrapper extends V1.i_2 implements U1.e_2 {
    public final Account modifier;
    public final U1.a_2 content;
    public final int changed;
    public final int kind;

    public ComposableWrapper(Account modifier, CallbackAction content, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        super(2);
    }

    @Override
    public final Object j(Object composer, Object changed) {
        int kind = this.kind;
        G.q_2 composer2 = (G.q_2) composer;
        ((Number) changed).intValue();
        switch (kind) {
            case 0:
                // The stored changed value is sent with bit 0 forced on, via G.d_2.X. The cast of
                // content cannot fail, since the constructor accepts only CallbackAction.
                int changedInt = G.d_2.X(this.changed | 1);
                AccountViews.accountSection(modifier, (CallbackAction) content, composer2, changedInt);
                break;
            default:
                int changedInt2 = G.d_2.X(this.changed | 1);
                AccountViews.accountSection(modifier, (CallbackAction) content, composer2, changedInt2);
        }
        return I1.n_2.a;
    }
}
