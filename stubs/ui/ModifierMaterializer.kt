/* Stand-in for Compose's modifier materializing (Compose is not served here): modifiers are kept as given. */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier) = modifier
}
