/* Stand-in for Compose's lazy layout item pieces (Compose is not served here). */
package lazy

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableState
import androidx.compose.ui.layout.SubcomposeScope
import items.ItemProvider

class ItemContentFactory(@JvmField val itemProvider: () -> ItemProvider, @JvmField val stateHolder: Any?)

class CachedItem(@JvmField var index: Int, @JvmField val key: Any) {
    @JvmField var content: Any? = null
}

class ItemMeasureScope(@JvmField val factory: ItemContentFactory, @JvmField val scope: SubcomposeScope)

class LazySaveableHolder {
    @JvmField val wrappedHolder: MutableState<Any?> = SnapshotMutableState(null)
}
