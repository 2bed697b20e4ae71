/* Stand-in for Compose's spaced arrangement (Compose is not served here). */
package layout

import androidx.compose.foundation.layout.Arrangement

class SpacedBy(@JvmField val space: Float) : Arrangement()
