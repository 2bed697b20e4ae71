package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.widgets.Labels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the arguments for one Labels.labeledItem call, and replays that call with them each time
 * it is invoked.
 */
public final class LabeledItem extends Lambda implements Function2 {
    public final String $text;
    public final int $style;
    public final Modifier $modifier;
    public final boolean $selected;
    public final int $$changed;
    public final int $$default;

    public LabeledItem(String str, int i, Modifier modifier, boolean z, int i2, int i3) {
        super(2);
        this.$text = str;
        this.$style = i;
        this.$modifier = modifier;
        this.$selected = z;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of $$changed is always set before G.d_2.X, e.g. 4 becomes 5.
        Labels.labeledItem(this.$text, this.$style, this.$modifier, this.$selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
