/* Stand-in for Compose's paragraph value types (Compose is not served here). */
package androidx.compose.ui.text.style

data class TextIndent(@JvmField val firstLine: Long, @JvmField val restLine: Long)

data class TextDecoration(@JvmField val mask: Int)

data class LineHeightStyle(@JvmField val alignment: Float, @JvmField val trim: Int)

object TextDirectionHelper {
    @JvmStatic fun isEqual(direction: Int, other: Int) = direction == other
}

object HyphenationHelper {
    @JvmStatic fun isEqual(hyphens: Int, other: Int) = hyphens == other
}
