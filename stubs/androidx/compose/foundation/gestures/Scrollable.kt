/* Stand-in for Compose's scrollable states and a text field's scroll position (Compose is not served here); nothing drags here. */
package androidx.compose.foundation.gestures

import androidx.compose.runtime.SnapshotMutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Element
import androidx.compose.ui.Modifier

enum class Orientation { Vertical, Horizontal }

class TextFieldScrollerPosition(orientation: Orientation) {
    @JvmField val orientationState = SnapshotMutableState(orientation)
    var maximum = 0f
    var offset = 0f
}

/**
 * Only dispatchRawDelta here; Compose's ScrollableState also has a suspend scroll and
 * isScrollInProgress.
 */
interface ScrollableState {
    fun dispatchRawDelta(delta: Float): Float
}

class DefaultScrollableState(private val onDelta: (Float) -> Float) : ScrollableState {
    override fun dispatchRawDelta(delta: Float) = onDelta(delta)
}

/** A text field's scrollable state: the wrapped one's deltas, within the position's range. */
class TextFieldScrollableState(private val state: ScrollableState, private val position: TextFieldScrollerPosition) : ScrollableState by state {
    val canScrollForward get() = position.offset < position.maximum
    val canScrollBackward get() = position.offset > 0f
}

/** Kind 6 moves the position by a delta kept within 0..maximum; kind 7 hands the delta to the function in a state. */
class ScrollDelta(private val kind: Int, private val target: Any) : (Float) -> Float {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(delta: Float): Float {
        if (kind == 7) return ((target as State<*>).value as (Float) -> Float)(delta)
        val position = target as TextFieldScrollerPosition
        val consumed = (position.offset + delta).coerceIn(0f, position.maximum) - position.offset
        position.offset += consumed
        return consumed
    }
}

/**
 * Ignores flingBehavior, overscroll, interactionSource and bringIntoView, which Compose uses for
 * flings, edge effects and bringing content into view.
 */
fun Modifier.scrollable(
    state: ScrollableState, orientation: Orientation, overscroll: Any?, enabled: Boolean, reverseDirection: Boolean,
    flingBehavior: Any?, interactionSource: Any?, bringIntoView: Any?,
): Modifier = then(Element("scrollable", state, orientation, enabled, reverseDirection))
