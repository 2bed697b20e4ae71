/* Stand-in for Compose's vertical gradient brush (Compose is not served here). */
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

object Gradients {
    @JvmStatic fun gradient(colors: List<*>) = LinearGradient(colors, Offset.of(0f, 0f), Offset.of(0f, Float.POSITIVE_INFINITY), 0)
}
