/*
 * Supplies a graphics layer block that applies one animated value as a uniform scale.
 */
package app.update;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Layer block of AppComponents.pressScale: scales both axes by the animated value. */
public final class DotAnimationLambda extends Lambda implements Function1 {
    public final State scaleState;

    public DotAnimationLambda(State scale, int classId) {
        super(1);
        this.scaleState = scale;
    }

    @Override
    public final Object invoke(Object argument) {
        GraphicsLayerScope layer = (GraphicsLayerScope) argument;
        // The state may hold any Number, so a Float state works; e.g. 0.95 draws the layer at 95%
        // on both axes.
        float scale = ((Number) this.scaleState.getValue()).floatValue();
        layer.scaleX = scale;
        layer.scaleY = scale;
        return Unit.INSTANCE;
    }
}
