/*
 * Replays a button call when Compose restarts its scope: the object keeps every argument of the
 * first call and, on invoke, calls the same AppComponents button again with the new composer.
 */
package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart block of AppComponents.TextButton (kind 0) and OutlinedButton (kind 1). */
public final class ButtonUpdate extends Lambda implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    /**
     * 0 selects TextButton; any other value selects OutlinedButton.
     */
    public final int kind;

    public ButtonUpdate(String text, Function0 onClick, boolean enabled, Modifier modifier, int changed, int defaults, int kind) {
        super(2);
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from the mask saved at the first call, with its lowest bit set, passed
        // through updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            AppComponents.TextButton(this.text, this.onClick, this.enabled, this.modifier, composer, flags, this.defaults);
        } else {
            AppComponents.OutlinedButton(this.text, this.onClick, this.enabled, this.modifier, composer, flags, this.defaults);
        }
        return Unit.INSTANCE;
    }
}
