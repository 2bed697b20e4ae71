/*
 * Gives two static drawing helpers, both colored from AppColors.
 */
package app.support;

import androidx.compose.foundation.ModifiersKt;
import androidx.compose.foundation.layout.Boxes;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ProgressBars;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsUtils;

import app.billing.ui.AppColors;

public abstract class UiSupport {
    /** An indeterminate progress circle of the given size. */
    public static void spinner(float size, Composer composer, int changed) {
        // Sized the same on both axes; the circle spins with no known progress, in accent over the
        // track color.
        ProgressBars.indeterminate(SizeKt.size(Modifier.Companion, size), AppColors.accent, AppColors.track, 0, composer, 0);
    }

    /** A full-width line of the given thickness. */
    public static void divider(float thickness, Composer composer, int changed) {
        // Full width at the given height, filled in the outline color as a plain rectangle.
        Boxes.box(ModifiersKt.background(SizeKt.height(SizeKt.fillMaxWidth, thickness), AppColors.outline, GraphicsUtils.rectangleShape), composer, 0);
    }
}
