/*
 * Restart callback that draws LoadingDots again with the modifier and size captured when it was
 * built. It ignores the changed value passed to invoke.
 */
package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FrameDrawerLambda extends Lambda implements Function2 {
    public final Modifier modifier;

    public final float size;
    public final int changed;

    public FrameDrawerLambda(Modifier modifier, float size, int changed) {
        super(2);
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Sets the lowest bit of the saved flags before updateChangedFlags. For example, a saved
        // changed of 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppComponents.LoadingDots(this.modifier, this.size, composer, flags);
        return Unit.INSTANCE;
    }
}
