/* Stand-in for Compose's draggable node and its lazy item content (Compose is not served here). */
package foundation

import androidx.compose.runtime.Composer
import channels.EventChannel
import items.ItemProvider

class DragDelta(@JvmField val delta: Long)

class DraggableNode {
    @JvmField var channel: EventChannel? = null
}

object LazyItems {
    /** Composes the item at index in a group keyed by its key. */
    @JvmStatic fun itemContent(provider: ItemProvider, stateHolder: Any?, index: Int, key: Any, composer: Composer, changed: Int) {
        composer.startGroup(key)
        provider.item.invoke(index, composer)
        composer.end(false)
    }
}
