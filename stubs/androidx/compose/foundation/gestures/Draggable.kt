/* Stand-in for Compose's draggable node (Compose is not served here). */
package androidx.compose.foundation.gestures

import channels.EventChannel

class DragDelta(@JvmField val delta: Long)

class DraggableNode {
    @JvmField var channel: EventChannel? = null
}
