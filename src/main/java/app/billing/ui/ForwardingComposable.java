/*
 * Serves as a recompose-scope restart callback that runs a layout composable again with the
 * arguments it captured when built. classId 0 calls FillBox and any other value calls ContentRow,
 * and both receive the stored modifier and content. The changed value passed to invoke is read but
 * not used. The flags come from the stored changed instead.
 */
package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ForwardingComposable extends Lambda implements Function2 {
    public final int classId;
    public final Modifier modifier;
    /**
     * Declared as Function3, but the constructor only accepts a ComposableLambda, so the casts in
     * invoke hold.
     */
    public final Function3 content;
    public final int changed;

    public ForwardingComposable(Modifier modifier, ComposableLambda content, int changed, int classId) {
        super(2);
        this.classId = classId;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.classId) {
            case 0 -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppComponents.FillBox(this.modifier, (ComposableLambda) this.content, composer, flags);
            }

            default -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppComponents.ContentRow(this.modifier, (ComposableLambda) this.content, composer, flags);
            }
        }

        return Unit.INSTANCE;
    }
}
