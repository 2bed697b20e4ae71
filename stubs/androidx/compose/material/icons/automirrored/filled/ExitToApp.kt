/* Stand-in for Compose's auto-mirrored ExitToApp icon (Compose is not served here). */
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.icon

/**
 * Builds a new empty vector on each call, whereas Compose caches the icon.
 */
val Icons.AutoMirrored.Filled.ExitToApp get() = icon("AutoMirrored.Filled.ExitToApp")
