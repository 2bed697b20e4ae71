/* Stand-in for Compose's platform locals (Compose is not served here). */
package androidx.compose.ui.platform

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.unit.LayoutDirection

object PlatformLocals {
    /**
     * Falls back to Ltr; Compose's LocalLayoutDirection throws when unprovided.
     */
    @JvmField val layoutDirection = CompositionLocal { LayoutDirection.Ltr }
}
