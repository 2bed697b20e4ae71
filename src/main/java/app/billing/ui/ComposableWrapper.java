/*
 * Holds one account, a click callback, a changed bitmask and a kind, and on each invoke with a
 * composer renders AccountViews.accountSection with them. The changed argument of invoke is read
 * but has no effect; the flags come only from the stored value.
 */
package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.Account;

import v2.AccountViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableWrapper extends Lambda implements Function2 {
    public final Account account;
    public final Function0 onClick;
    public final int changed;
    /**
     * Chooses the switch branch in invoke, but case 0 and the default branch make the same call,
     * so no kind value changes what is rendered.
     */
    public final int kind;

    public ComposableWrapper(Account account, CallbackAction onClick, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.account = account;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // The stored changed value is sent with bit 0 forced on, via
                // RecomposeScopeImplKt.updateChangedFlags. The cast of onClick cannot fail, since
                // the constructor accepts only CallbackAction.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountViews.accountSection(account, (CallbackAction) onClick, composer, flags);
                break;
            default:
                int otherFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountViews.accountSection(account, (CallbackAction) onClick, composer, otherFlags);
        }
        return Unit.INSTANCE;
    }
}
