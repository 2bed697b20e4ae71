/* Stand-in for Compose's minimum interactive size modifier (Compose is not served here). */
package androidx.compose.material

import androidx.compose.ui.Element

/**
 * Only a name: it enforces no minimum size, unlike Compose.
 */
object MinimumInteractiveModifier : Element("minimumInteractiveComponentSize")
