/* Stand-in for Compose's shapes (Compose is not served here): a shape's outline is its bounds. */
package androidx.compose.foundation.shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

open class RoundedCornerShape(@JvmField val radius: Float) : Shape {
    /**
     * The outline is always the full rectangle and radius is ignored, whereas Compose rounds the
     * corners.
     */
    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density) = Outline.Rectangle(Rect.of(0L, size))
}

object CircleShape : RoundedCornerShape(50f)
