/*
 * Stores the arguments of one Labels.label call in final fields so that invoke can repeat that
 * call with whatever Composer it is given.
 */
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
    /**
     * This is passed to Labels.label unchanged as a long.
     */
    public final long color;
    public final int changed;
    public final String text;

    public TextStyledLambda(String text, long color, int changed) {
        super(2);
        this.text = text;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The change argument of invoke is ignored. For example, captured bits of 0 become 0 | 1 =
        // 1 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Labels.label(this.text, this.color, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
