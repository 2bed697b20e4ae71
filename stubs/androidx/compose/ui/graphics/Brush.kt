/* Stand-in for Compose's colours, brushes and paths (Compose is not served here); nothing is drawn. */
package androidx.compose.ui.graphics

import android.graphics.Path

/** A colour as Compose packs it: sRGB ARGB in the high 32 bits. */
class Color(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun of(argb: Long): Long = argb shl 32
        @JvmStatic fun argb(color: Long): Int = (color ushr 32).toInt()
        @JvmStatic fun copy(color: Long, alpha: Float): Long =
            of(((alpha.coerceIn(0f, 1f) * 255 + 0.5f).toLong() shl 24) or (argb(color).toLong() and 0xFFFFFFL))
        @JvmField val Black = of(0xFF000000L)
        @JvmField val Transparent = 0L
    }
}

fun Long.copy(alpha: Float) = Color.copy(this, alpha)

abstract class Brush

/**
 * Compose's gradients also take colour stops; these keep none.
 */
class LinearGradient(@JvmField val colors: List<*>, @JvmField val start: Long, @JvmField val end: Long, @JvmField val tileMode: Int) : Brush()

class RadialGradient(@JvmField val colors: List<*>, @JvmField val center: Long, @JvmField val radius: Float, @JvmField val tileMode: Int) : Brush()

class AndroidPath(@JvmField val internalPath: Path) {
    fun lineTo(x: Float, y: Float) = internalPath.lineTo(x, y)
}

/** The layer properties a graphicsLayer block sets. */
class GraphicsLayerScope {
    @JvmField var alpha = 1f
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
}
