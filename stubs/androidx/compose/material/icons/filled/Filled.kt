/* Stand-in for Compose's filled material icons (Compose is not served here). */
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.icon

/**
 * Each call builds a new empty vector, whereas Compose caches each icon.
 */
val Icons.Filled.Check get() = icon("Filled.Check")
val Icons.Filled.ContentCopy get() = icon("Filled.ContentCopy")
val Icons.Filled.AdminPanelSettings get() = icon("Filled.AdminPanelSettings")
val Icons.Filled.Settings get() = icon("Filled.Settings")
