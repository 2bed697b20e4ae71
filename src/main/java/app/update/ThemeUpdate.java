/*
 * Re-runs AppComponents.ThemedButton with the saved children when Compose restarts its scope.
 */
package app.update;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.billing.ui.AppComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart block of AppComponents.ThemedButton. */
public final class ThemeUpdate extends Lambda implements Function2 {
    public final ComposableLambda children;
    public final int changed;

    public ThemeUpdate(ComposableLambda children, int changed, int classId) {
        super(2);
        this.children = children;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The children lambda goes back unchanged, and the saved mask, with its lowest bit set,
        // goes through updateChangedFlags.
        AppComponents.ThemedButton(this.children, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
