/* Stand-in for Compose's unit types (Compose is not served here). */
package androidx.compose.ui.unit

enum class LayoutDirection { Ltr, Rtl }

interface Density {
    val density: Float
    val fontScale: Float
}

/** Compose's IntSize: width in the high 32 bits, height in the low. */
object PackedSize {
    @JvmStatic fun of(width: Int, height: Int) = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    @JvmStatic fun width(size: Long) = (size shr 32).toInt()
    @JvmStatic fun height(size: Long) = size.toInt()
    @JvmStatic fun sameSize(size: Long, other: Long) = size == other
}
