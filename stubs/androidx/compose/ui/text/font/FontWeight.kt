/* Stand-in for Compose's FontWeight (Compose is not served here). */
package androidx.compose.ui.text.font

/**
 * No range check here, unlike Compose, which requires a weight from 1 to 1000.
 */
data class FontWeight(@JvmField val weight: Int) {
    companion object {
        @JvmField val Normal = FontWeight(400)
        @JvmField val Medium = FontWeight(500)
        @JvmField val SemiBold = FontWeight(600)
        @JvmField val Bold = FontWeight(700)
    }
}
