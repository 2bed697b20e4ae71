/* Stand-in for Compose's onGloballyPositioned (Compose is not served here): nothing is laid out, so it never reports. */
package androidx.compose.ui.layout

import androidx.compose.ui.Element
import androidx.compose.ui.Modifier

fun Modifier.onGloballyPositioned(onPositioned: (Any?) -> Any?): Modifier = then(Element("onGloballyPositioned", onPositioned))
