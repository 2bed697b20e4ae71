/*
 * Holds five one-argument functions, chosen by classId, that share one enabled flag. classId 0
 * paints a backdrop on a Compose canvas: a translucent beam that fans in from a side edge, over
 * staggered rows of outlined stars. Ids 1, 2 and 3, and any other value, each take a VpnSettings
 * and return a result of VpnSettings.copy with enabled passed in one boolean slot.
 */
package app.billing.ui;

import android.graphics.Path;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import app.model.VpnSettings;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleStyleLambda extends Lambda implements Function1 {
    public final int classId;
    public final boolean enabled;

    public ToggleStyleLambda(int classId, boolean enabled) {
        super(1);
        this.classId = classId;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object argument) {
        VpnSettings settings;
        // classId 0 draws the background canvas. The other ids return VpnSettings with enabled
        // placed in a different boolean position.
        switch (this.classId) {
            case 0 -> {
                DrawScope drawScope = (DrawScope) argument;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float width = Size.width(drawScope.getSize());
                float direction;
                if (this.enabled) {
                    direction = -1.0F;
                } else {
                    direction = 1.0F;
                }

                float startX = 0.0F;
                if (this.enabled) {
                    startX = width;
                }

                // When enabled, the beam starts at the right edge and points left. Otherwise it
                // starts at the left edge and points right. On a 400 by 800 canvas the tip is at
                // (88, 128) when enabled and at (312, 128) when not.
                long tip = Offset.of(direction * width * 0.78F + startX, Size.height(drawScope.getSize()) * 0.16F);
                AndroidPath beam = AndroidPath_androidKt.Path();
                Path androidPath = beam.internalPath;
                // The beam's wide end runs from y -40, above the canvas, down to 34% of the height
                // on the same edge.
                androidPath.moveTo(startX, -40.0F);
                beam.lineTo(Offset.x(tip), Offset.y(tip));
                beam.lineTo(startX, Size.height(drawScope.getSize()) * 0.34F);
                androidPath.close();
                long tint = AppColors.surfaceTint;
                List colors = CollectionsKt.listOf(new Color[]{new Color(Color.copy(tint, 0.2F)), new Color(Color.copy(tint, 0.0F))});
                float tipX = Offset.x(tip);
                long gradientStart = Offset.of(startX, 0.0F);
                long gradientEnd = Offset.of(tipX, 0.0F);
                // The gradient runs horizontally from the start edge to the tip and fades the tint
                // from 0.2 alpha to 0.
                DrawScope.drawPath(drawScope, beam, new LinearGradient(colors, gradientStart, gradientEnd, 0), 0.0F, null, 60);
                float cellSize = drawScope.toPx(64);
                float starRadius = drawScope.toPx(7);
                float firstOffset = cellSize * 0.5F;
                int row = 0;

                // Staggered rows of faint stars, fading out towards the lower part of the canvas.
                for (float y = firstOffset; y < Size.height(drawScope.getSize()) * 0.62F; y += cellSize * 0.86F) {
                    // If toPx(64) gives 64 on an 800 px tall canvas, rows fall at y 32, about 87
                    // and about 142 and stop below 496. The first row's fade is about 0.94.
                    float fade = 1.0F - y / (Size.height(drawScope.getSize()) * 0.62F);
                    float x = firstOffset;
                    // Odd rows start a full cell in and even rows half a cell in, so neighbouring
                    // rows are offset by half a cell.
                    if (row % 2 != 0) {
                        x = cellSize;
                    }

                    while (x < width) {
                        DrawScope.drawPath(drawScope, AppComponents.starPath(Offset.of(x, y), starRadius), Color.copy(AppColors.white, 0.035F * fade), new Stroke(drawScope.toPx(1), 0.0F, 0, 0, 30), 52);
                        x += cellSize;
                    }

                    ++row;
                }

                return Unit.INSTANCE;
            }

            case 1 -> {
                settings = (VpnSettings) argument;
                // 55 is 110111 in binary. Counting the two nulls as slots 0 and 1, only bit 3 is
                // clear, and slot 3 is the one that takes enabled.
                Intrinsics.checkNotNullParameter(settings, "it");
                // Each case passes a different trailing int alongside the position of enabled.
                // Keep the two changed together.
                settings = VpnSettings.copy(settings, null, null, false, this.enabled, false, false, 55);
            }

            case 2 -> {
                settings = (VpnSettings) argument;
                Intrinsics.checkNotNullParameter(settings, "it");
                // 59 is 111011 in binary, so only bit 2 is clear, matching enabled in slot 2.
                settings = VpnSettings.copy(settings, null, null, this.enabled, false, false, false, 59);
            }

            case 3 -> {
                settings = (VpnSettings) argument;
                Intrinsics.checkNotNullParameter(settings, "it");
                // 31 is 011111 in binary, so only bit 5 is clear, matching enabled in slot 5.
                settings = VpnSettings.copy(settings, null, null, false, false, false, this.enabled, 31);
            }

            default -> {
                settings = (VpnSettings) argument;
                Intrinsics.checkNotNullParameter(settings, "it");
                // 47 is 101111 in binary, so only bit 4 is clear, matching enabled in slot 4.
                settings = VpnSettings.copy(settings, null, null, false, false, this.enabled, false, 47);
            }
        }

        return settings;
    }
}
