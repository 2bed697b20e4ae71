/* Stand-in for Compose's Image (Compose is not served here): an image node holding its resource id or bitmap. */
package androidx.compose.foundation

import androidx.compose.runtime.group
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit
import androidx.compose.ui.res.Painter

/**
 * Ignores contentScale, which Compose uses to fit the painter.
 */
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, contentScale: Any? = null) =
    group("Image") { emit(it, modifier, null, "Image", contentDescription, painter.id) }

fun Image(bitmap: ImageBitmap, contentDescription: String?) = group("Image") { emit(it, Modifier, null, "Image", contentDescription, bitmap) }
