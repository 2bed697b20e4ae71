package app.billing.ui;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Draws a fixed arc in AppColors.accent: it starts at -90 degrees, sweeps 96 degrees, and is
 * stroked at width toPx(3).
 */
public final class CircleProgressDrawer extends Lambda implements Function1 {
    public final float inset;

    public CircleProgressDrawer(float inset) {
        super(1);
        this.inset = inset;
    }

    @Override
    public final Object invoke(Object target) {
        DrawScope drawScope = (DrawScope) target;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The arc box is a square of side 2 * radius, centred on the point from getCenter(). Its top-left
        // corner is that point minus radius on both axes.
        float radius = Size.minDimension(drawScope.getSize()) / 2 - drawScope.toPx(inset);
        drawScope.drawArc(
                AppColors.accent,
                -90.0F,
                96.0F,
                Offset.of(Offset.x(drawScope.getCenter()) - radius,
                        Offset.y(drawScope.getCenter()) - radius),
                Size.of(radius * 2, radius * 2),
                1.0F,
                new Stroke(drawScope.toPx(3), 0.0F, 1, 0, 26),
                null,
                3
        );
        return Unit.INSTANCE;
    }
}
