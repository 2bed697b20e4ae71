package platform;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.layout.CachedItem;
import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 2: the dispose effect of a lazy item, which drops the item's cached content when it leaves.
 * Kind 11: launches the given launcher with the argument.
 */
public final class SwitchCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.kind == 2) {
            CachedItem item = (CachedItem) this.target;
            return (DisposableEffectResult) () -> item.content = null;
        }
        ((ActivityResultLauncher) this.target).launch(argument);
        return Unit.INSTANCE;
    }
}
