/* Stand-in for Compose's platform locals (Compose is not served here). */
package platform

import runtime.CompositionLocal
import unit.LayoutDirection

object PlatformLocals {
    @JvmField val layoutDirection = CompositionLocal { LayoutDirection.Ltr }
}
