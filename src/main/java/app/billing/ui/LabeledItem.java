/*
 * Captures the arguments of one Labels.labeledItem call so that invoke can repeat it with whatever
 * composer it is given. The flags passed to invoke are read but not forwarded. The stored changed
 * value, with its low bit set, and the stored defaults are passed on instead.
 */
package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.widgets.Labels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LabeledItem extends Lambda implements Function2 {
    public final String text;
    public final int style;
    public final Modifier modifier;
    public final boolean selected;
    /**
     * Passed on through updateChangedFlags after OR-ing in 1, while defaults is passed unchanged.
     */
    public final int changed;
    public final int defaults;

    public LabeledItem(String text, int style, Modifier modifier, boolean selected, int changed, int defaults) {
        super(2);
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 of changed is always set before RecomposeScopeImplKt.updateChangedFlags, e.g. 4 becomes 5.
        Labels.labeledItem(this.text, this.style, this.modifier, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
