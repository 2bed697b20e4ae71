/* Stand-in for Compose's FontFamily and its Resolver (Compose is not served here). */
package androidx.compose.ui.text.font

class FontFamily(@JvmField val fonts: List<Font>) {
    interface Resolver

    companion object {
        /**
         * An empty family here; Compose's Monospace names the system monospace font.
         */
        @JvmField val Monospace = FontFamily(emptyList())
    }
}
