/*
 * Stand-in for Compose's geometry (Compose is not served here): an offset or a size is two floats
 * packed in a long, x or width in the high half.
 */
package androidx.compose.ui.geometry

class Offset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        @JvmStatic fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
        @JvmStatic fun y(packed: Long) = Float.fromBits(packed.toInt())
    }
}

object Size {
    @JvmStatic fun of(width: Float, height: Float) = Offset.of(width, height)
    @JvmStatic fun width(size: Long) = Offset.x(size)
    @JvmStatic fun height(size: Long) = Offset.y(size)
    @JvmStatic fun withHeight(size: Long, height: Float) = of(width(size), height)
    /**
     * Unlike Compose, which compares magnitudes, this compares signed values: width -5 and height
     * 3 give -5 here, 3 in Compose.
     */
    @JvmStatic fun minDimension(size: Long) = minOf(width(size), height(size))
}

class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    companion object {
        @JvmStatic fun of(offset: Long, size: Long): Rect {
            val x = Offset.x(offset)
            val y = Offset.y(offset)
            return Rect(x, y, x + Offset.x(size), y + Offset.y(size))
        }
    }
}
