package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.Account;

import v2.AccountViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the arguments of one AccountViews.accountSection call and replays them when invoked with
 * a composer.
 */
public final class ComposableWrapper extends Lambda implements Function2 {
    public final Account modifier;
    public final Function0 content;
    public final int changed;
    public final int kind;

    public ComposableWrapper(Account modifier, CallbackAction content, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        switch (kind) {
            case 0:
                // The stored changed value is sent with bit 0 forced on, via G.d_2.X. The cast of
                // content cannot fail, since the constructor accepts only CallbackAction.
                int changedInt = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountViews.accountSection(modifier, (CallbackAction) content, composer2, changedInt);
                break;
            default:
                int changedInt2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountViews.accountSection(modifier, (CallbackAction) content, composer2, changedInt2);
        }
        return Unit.INSTANCE;
    }
}
