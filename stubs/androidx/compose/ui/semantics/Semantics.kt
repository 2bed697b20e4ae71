/* Stand-in for Compose's semantics modifier (Compose is not served here). */
package androidx.compose.ui.semantics

import androidx.compose.ui.Element
import androidx.compose.ui.Modifier

object Semantics {
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.then(Element("semantics", mergeDescendants, properties))
}
