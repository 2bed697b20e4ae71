/* Stand-in for Compose's Shape and Outline (Compose is not served here). */
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Only Rectangle exists; Compose's Outline also has Rounded and Generic.
 */
abstract class Outline {
    class Rectangle(@JvmField val rect: Rect) : Outline()
}

interface Shape {
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline
}
