/* Stand-in for Compose's material icons (Compose is not served here): the app's built icons are cached here. */
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    @JvmField var person: ImageVector? = null
    @JvmField var settings: ImageVector? = null
    @JvmField var arrowBack: ImageVector? = null
}
