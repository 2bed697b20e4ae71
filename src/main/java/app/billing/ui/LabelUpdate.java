/*
 * Re-runs AppComponents.UpperCaseLabel whenever Compose restarts that scope, using the text,
 * modifier and masks saved from its first call.
 */
package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart block of AppComponents.UpperCaseLabel. */
public final class LabelUpdate extends Lambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public LabelUpdate(String text, Modifier modifier, int changed, int defaults) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer comes from the restart; the changed mask is the saved one with its lowest
        // bit set, passed through updateChangedFlags.
        AppComponents.UpperCaseLabel(this.text, this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
