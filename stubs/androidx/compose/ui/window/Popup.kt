/*
 * Stand-in for Compose's popup pieces (Compose is not served here): the popup's layout knows
 * whether it can be placed once its parent reported its position; the content is a state.
 */
package androidx.compose.ui.window

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class PopupLayout {
    var parentCoordinates: Any? = null

    fun getCanCalculatePosition() = parentCoordinates != null
}

object PopupCallbacks {
    @JvmField val SEMANTICS: (Any?) -> Unit = {}
}

/** Kind 1: the popup's parent was positioned. */
class PopupLambda(private val layout: PopupLayout, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) { layout.parentCoordinates = coordinates }
}

/** Kind 2: composes the content held in the state. */
class PopupContent(private val content: State<*>, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) = (content.value as (Composer, Int) -> Any?)(composer as Composer, 0)
}

object PopupMeasurePolicy
