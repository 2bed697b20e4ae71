/*
 * Re-runs MinTouchTargetKt.MinTouchTarget when Compose restarts its scope, with the click handler,
 * modifier, enabled flag, interaction source and content saved from the first call.
 */
package app.update;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart block of MinTouchTargetKt.MinTouchTarget. */
public final class MinTouchTargetUpdate extends Lambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final ComposableLambda content;
    /**
     * The changed mask of the first call; invoke sets its lowest bit and passes it through
     * updateChangedFlags instead of using the mask handed to invoke.
     */
    public final int changed;

    public MinTouchTargetUpdate(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
                                ComposableLambda content, int changed) {
        super(2);
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The same interaction source object goes back in, so press state tracked by it carries
        // over the restart.
        MinTouchTargetKt.MinTouchTarget(this.onClick, this.modifier, this.enabled, this.interactionSource, this.content, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
