/* Stand-in for Compose's material icons (Compose is not served here): named, empty vectors; the app's built icons are cached here. */
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    @JvmField var person: ImageVector? = null
    @JvmField var settings: ImageVector? = null
    @JvmField var arrowBack: ImageVector? = null

    object Filled

    val Default = Filled

    object AutoMirrored {
        object Filled
    }
}

/**
 * A named vector with no paths, whereas Compose's icons carry path data.
 */
internal fun icon(name: String) = ImageVector(name, emptyList(), false)
