package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.widgets.Labels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-invokes Labels.label with the captured text and packed color, setting bit 0 of the captured
 * change bits.
 */
public final class TextStyledLambda extends Lambda implements Function2 {
    public final long color;
    public final int changed;
    public final String text;

    public TextStyledLambda(String str, long j, int i) {
        super(2);
        this.text = str;
        this.color = j;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long j = this.color;
        Labels.label(this.text, j, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
