/* Stand-in for Compose's vertical scrolling (Compose is not served here): everything is laid out, so nothing scrolls. */
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Element
import androidx.compose.ui.Modifier

/**
 * This ScrollState keeps no scroll position.
 */
class ScrollState

fun rememberScrollState(composer: Composer) = ScrollState()

fun Modifier.verticalScroll(state: ScrollState): Modifier = then(Element("verticalScroll", state))
