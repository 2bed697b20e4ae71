/* Stand-in for Compose's Font (Compose is not served here). */
package font

import androidx.compose.ui.text.font.FontWeight

class Font(@JvmField val weight: FontWeight)
