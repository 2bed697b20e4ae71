/* Stand-in for Compose's MutableInteractionSource (Compose is not served here): nothing emits presses here. */
package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Nothing here can emit interactions, unlike Compose, whose source sends them through emit and
 * tryEmit.
 */
class MutableInteractionSource {
    @JvmField val interactions = MutableSharedFlow<Any>()

    object Press
}
