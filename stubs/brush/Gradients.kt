/* Stand-in for Compose's vertical gradient brush (Compose is not served here). */
package brush

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.LinearGradient

object Gradients {
    @JvmStatic fun gradient(colors: List<*>) = LinearGradient(colors, Offset.of(0f, 0f), Offset.of(0f, Float.POSITIVE_INFINITY), 0)
}
