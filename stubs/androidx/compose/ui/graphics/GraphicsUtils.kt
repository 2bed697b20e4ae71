/* Stand-in for Compose's colour and shape helpers (Compose is not served here). */
package androidx.compose.ui.graphics

import androidx.compose.foundation.shape.RoundedCornerShape

class SolidColor(@JvmField val value: Long) : Brush()

object GraphicsUtils {
    @JvmField val rectangleShape = RoundedCornerShape(0f)

    @JvmStatic fun color(argb: Long) = Color.of(argb)

    @JvmStatic fun color(argb: Int) = Color.of(argb.toLong() and 0xFFFFFFFFL)

    @JvmStatic fun black() = Color.Black

    @JvmStatic fun toArgb(color: Long) = Color.argb(color)

    @JvmStatic fun sameMode(mode: Int, other: Int) = mode == other

    /** Relative luminance of the colour, 0 (black) to 1 (white). */
    @JvmStatic fun luminance(color: Long): Float {
        val c = Color.argb(color)
        fun channel(shift: Int) = ((c shr shift) and 0xFF) / 255f
        // Compose linearises each sRGB channel first; here raw values are weighted, so grey
        // 0x808080 gives about 0.50, not about 0.22.
        return 0.2126f * channel(16) + 0.7152f * channel(8) + 0.0722f * channel(0)
    }

    /** color laid over background by its alpha. */
    @JvmStatic fun compositeOver(color: Long, background: Long): Long {
        val f = Color.argb(color)
        val b = Color.argb(background)
        val a = (f ushr 24) / 255f
        fun mix(shift: Int) = (((f shr shift) and 0xFF) * a + ((b shr shift) and 0xFF) * (1 - a)).toInt() shl shift
        return Color.of(0xFF000000L or (mix(16) or mix(8) or mix(0)).toLong())
    }
}
