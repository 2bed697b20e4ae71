/* Stand-in for Compose's Shape and Outline (Compose is not served here). */
package graphics

import androidx.compose.ui.geometry.Rect
import unit.Density
import unit.LayoutDirection

abstract class Shader2

class ShaderBrush(@JvmField val rect: Rect) : Shader2()

interface ShaderFactory {
    fun createShader(size: Long, layoutDirection: LayoutDirection, density: Density): Shader2
}
