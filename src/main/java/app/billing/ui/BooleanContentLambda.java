/*
 * Stores one flag and a set of change bits so that StatusPill can be called again later with a new
 * Composer. The change argument given to invoke is ignored.
 */
package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-invokes StatusPill with the captured flag, passing the captured change bits with bit 0 set.
 */
public final class BooleanContentLambda extends Lambda implements Function2 {
    /**
     * For example, captured bits of 4 are sent as 4 | 1 = 5 before updateChangedFlags.
     */
    public final int changed;
    /**
     * This is passed unchanged as StatusPill's first argument.
     */
    public final boolean connected;

    public BooleanContentLambda(int changed, boolean connected) {
        super(2);
        this.connected = connected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        SubscriptionScreens.StatusPill(connected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
