/*
 * Holds two one-argument functions, chosen by classId. Plain (0) paints an emblem on a Compose
 * canvas: three equal horizontal stripes, a tinted triangle pointing in from the left edge, and a
 * white star inside the triangle. Highlighted (1) takes an int instead and returns it divided by
 * 6.
 */
package app.billing.ui;

import android.graphics.Path;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressIconPainter extends Lambda implements Function1 {
    public static final ProgressIconPainter Plain = new ProgressIconPainter(1, 0);
    public static final ProgressIconPainter Highlighted = new ProgressIconPainter(1, 1);
    public final int classId;

    public ProgressIconPainter(int arity, int classId) {
        super(arity);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.classId == 0) {
            DrawScope drawScope = (DrawScope) argument;
            Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
            float width = Size.width(drawScope.getSize());
            float height = Size.height(drawScope.getSize());
            // Each stripe is a third of the height. On a 300 by 150 canvas the stripes are 50 px
            // tall and start at y 0, 50 and 100.
            float stripeHeight = height / 3;
            DrawScope.drawRect(drawScope, AppColors.darkGreen, 0L, Size.withHeight(drawScope.getSize(), stripeHeight), 122);
            long white = AppColors.white;
            DrawScope.drawRect(drawScope, white, Offset.of(0.0F, stripeHeight), Size.withHeight(drawScope.getSize(), stripeHeight), 120);
            long blue = AppColors.primaryBlue;
            float two = 2;
            DrawScope.drawRect(drawScope, blue, Offset.of(0.0F, stripeHeight * two), Size.withHeight(drawScope.getSize(), stripeHeight), 120);
            AndroidPath triangle = AndroidPath_androidKt.Path();
            Path androidPath = triangle.internalPath;
            // moveTo and close act on the android Path inside the AndroidPath, so they shape the
            // same figure as the lineTo calls. The result is a triangle whose tip lies at 62% of
            // the width, which is 186 px on a 300 px canvas.
            androidPath.moveTo(0.0F, 0.0F);
            float middleY = height / two;
            triangle.lineTo(0.62F * width, middleY);
            triangle.lineTo(0.0F, height);
            androidPath.close();
            DrawScope.drawPath(drawScope, triangle, AppColors.surfaceTint, null, 60);
            // The star is centred on the middle line at 22% of the width, with a radius of 11% of
            // the width. On that canvas this is x 66, y 75 and radius 33.
            DrawScope.drawPath(drawScope, AppComponents.starPath(Offset.of(0.22F * width, middleY), width * 0.11F), white, null, 60);
            return Unit.INSTANCE;
        } else {
            // Integer division truncates toward zero, so 20 gives 3 and -7 gives -1.
            return ((Number) argument).intValue() / 6;
        }
    }
}
