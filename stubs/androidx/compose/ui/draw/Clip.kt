/* Stand-in for Compose's clip (Compose is not served here). */
package androidx.compose.ui.draw

import androidx.compose.ui.Element
import androidx.compose.ui.Modifier

/**
 * Only records shape; nothing is clipped, unlike Compose.
 */
fun Modifier.clip(shape: Any): Modifier = then(Element("clip", shape))
