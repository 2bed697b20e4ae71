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
    public final int changed;
    public final boolean lambda;

    public BooleanContentLambda(int i, boolean z) {
        super(2);
        this.lambda = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Number) obj2).intValue();
        SubscriptionScreens.StatusPill(lambda, it, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
