/* Stand-in for Compose's lazy layout item provider (Compose is not served here): keyed items and their content. */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer

/**
 * keyIndexMap is just the key list here, not a map from key to index.
 */
class ItemProvider(@JvmField val keys: List<Any>, @JvmField val item: (Int, Composer) -> Unit) {
    @JvmField val keyIndexMap = keys

    fun itemCount() = keys.size

    fun getKey(index: Int) = keys[index]
}
