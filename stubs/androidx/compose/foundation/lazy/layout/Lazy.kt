/* Stand-in for Compose's lazy layout item pieces and item content (Compose is not served here). */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableState
import androidx.compose.ui.layout.SubcomposeScope

class ItemContentFactory(@JvmField val itemProvider: () -> ItemProvider, @JvmField val stateHolder: Any?)

class CachedItem(@JvmField var index: Int, @JvmField val key: Any) {
    @JvmField var content: Any? = null
}

class ItemMeasureScope(@JvmField val factory: ItemContentFactory, @JvmField val scope: SubcomposeScope)

class LazySaveableHolder {
    @JvmField val wrappedHolder: MutableState<Any?> = SnapshotMutableState(null)
}

object LazyItems {
    /** Composes the item at index in a group keyed by its key. */
    @JvmStatic fun itemContent(provider: ItemProvider, stateHolder: Any?, index: Int, key: Any, composer: Composer, changed: Int) {
        // stateHolder is ignored, so item state is not saved per key as in Compose's lazy layouts.
        composer.startGroup(key)
        provider.item.invoke(index, composer)
        composer.end(false)
    }
}
