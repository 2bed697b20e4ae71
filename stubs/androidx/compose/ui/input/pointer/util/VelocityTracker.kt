/* Stand-in for Compose's velocity tracker (Compose is not served here): it keeps the changes it was given. */
package androidx.compose.ui.input.pointer.util

import androidx.compose.ui.input.pointer.PointerInputChange

class VelocityTracker {
    @JvmField val changes = ArrayList<PointerInputChange>()
}
