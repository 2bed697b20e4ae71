package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.support.UiSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart callback that passes dimension to sizedIcon (classId 0), spinner (1) or divider (any other
 * value).
 */
public final class ComposableDispatcher extends Lambda implements Function2 {
    public final int classId;
    public final float dimension;
    public final int changed;

    public ComposableDispatcher(float dimension, int changed, int classId) {
        super(2);
        this.classId = classId;
        this.dimension = dimension;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The passed changed value is unused. Recomposition relies on the stored changed with
        // the low bit set.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.classId) {
            case 0 -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppComponents.SizedIcon(this.dimension, composer, flags);
            }

            case 1 -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiSupport.spinner(this.dimension, composer, flags);
            }

            default -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiSupport.divider(this.dimension, composer, flags);
            }
        }

        return Unit.INSTANCE;
    }
}
