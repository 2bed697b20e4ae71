/* Stand-in for Compose's BorderStroke (Compose is not served here). */
package androidx.compose.foundation

import androidx.compose.ui.graphics.Brush

/**
 * Width is a plain Float here, not Compose's Dp.
 */
class BorderStroke(@JvmField val width: Float, @JvmField val brush: Brush)
