/* Stand-in for Compose's graphicsLayer (Compose is not served here): the block runs on a scope kept in the element. */
package androidx.compose.ui.graphics

import androidx.compose.ui.Element
import androidx.compose.ui.Modifier

/**
 * block runs once, when the modifier is made; Compose runs it on each layer update.
 */
fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier =
    then(Element("graphicsLayer", GraphicsLayerScope().apply(block)))
