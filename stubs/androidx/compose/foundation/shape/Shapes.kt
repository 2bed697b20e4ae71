/* Stand-in for Compose's shapes (Compose is not served here): a shape's outline is its bounds. */
package androidx.compose.foundation.shape

import androidx.compose.ui.geometry.Rect
import graphics.ShaderBrush
import graphics.ShaderFactory
import unit.Density
import unit.LayoutDirection

open class RoundedCornerShape(@JvmField val radius: Float) : ShaderFactory {
    override fun createShader(size: Long, layoutDirection: LayoutDirection, density: Density) = ShaderBrush(Rect.of(0L, size))
}

object CircleShape : RoundedCornerShape(50f)
