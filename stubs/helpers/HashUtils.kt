/* Stand-in for Compose's node key-hash update (Compose is not served here). */
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.UiNode

object HashUtils {
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<UiNode, Any?, Any?>) {
        composer.updateRememberedValue(hash)
        setter.invoke(composer.node, value)
    }
}
