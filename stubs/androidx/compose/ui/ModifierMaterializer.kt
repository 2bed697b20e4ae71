/* Stand-in for Compose's modifier materializing (Compose is not served here): modifiers are kept as given. */
package androidx.compose.ui

import androidx.compose.runtime.Composer

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier) = modifier
}
