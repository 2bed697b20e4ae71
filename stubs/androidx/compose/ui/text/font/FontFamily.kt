/* Stand-in for Compose's FontFamily (Compose is not served here). */
package androidx.compose.ui.text.font

class FontFamily(@JvmField val fonts: List<Font>) {
    companion object {
        @JvmField val Monospace = FontFamily(emptyList())
    }
}
