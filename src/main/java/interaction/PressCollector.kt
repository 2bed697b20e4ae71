package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** pressScale's effect: pressed follows the presses and releases the source reports. */
class PressCollector(
    private val source: MutableInteractionSource,
    private val pressed: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val collect: suspend () -> Unit = { source.interactions.collect { pressed.value = it === MutableInteractionSource.Press } }
        @Suppress("UNCHECKED_CAST")
        return (collect as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
