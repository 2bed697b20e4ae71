/* Stand-in for Compose's material Icon (Compose is not served here): an icon node named by its description. */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.emit

/**
 * Ignores tint and records only the description and icon name.
 */
fun Icon(icon: ImageVector, contentDescription: String?, tint: Long, composer: Composer, changed: Int) =
    emit(composer, Modifier, null, "Icon", contentDescription, icon.name)
