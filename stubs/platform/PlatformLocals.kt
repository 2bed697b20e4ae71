/* Stand-in for Compose's platform locals (Compose is not served here). */
package platform

import androidx.compose.ui.unit.LayoutDirection

import runtime.CompositionLocal

object PlatformLocals {
    @JvmField val layoutDirection = CompositionLocal { LayoutDirection.Ltr }
}
