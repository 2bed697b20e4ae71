/* Stand-in for Compose's TextAlign (Compose is not served here): an int. */
package androidx.compose.ui.text.style

object TextAlign {
    const val Center = 3

    @JvmStatic fun isEqual(align: Int, other: Int) = align == other
}
