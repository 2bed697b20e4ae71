/* Stand-in for Compose's MutableInteractionSource (Compose is not served here): nothing emits presses here. */
package interaction

import kotlinx.coroutines.flow.MutableSharedFlow

class InteractionSource {
    @JvmField val interactions = MutableSharedFlow<Any>()

    object Press
}
