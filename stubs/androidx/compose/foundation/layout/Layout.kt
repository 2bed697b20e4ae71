/* Stand-in for Compose's layout scopes, arrangements and size and padding modifiers (Compose is not served here). */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Element
import androidx.compose.ui.Modifier

/**
 * These scopes and arrangements only record named values, whereas in Compose weight, align and
 * arrangements change how the parent measures and places children.
 */
open class Arrangement {
    companion object {
        @JvmField val Top = Arrangement()
        @JvmField val Start = Arrangement()
        fun spacedBy(space: Float) = SpacedBy(space)
    }
}

open class RowScope {
    fun Modifier.weight(weight: Float): Modifier = then(Element("weight", weight))

    companion object {
        @JvmField val instance = RowScope()
    }
}

open class ColumnScope {
    fun Modifier.weight(weight: Float): Modifier = then(Element("weight", weight))

    fun Modifier.align(alignment: Alignment): Modifier = then(Element("align", alignment))

    companion object {
        @JvmField val instance = ColumnScope()
    }
}

open class BoxScope {
    companion object {
        @JvmField val instance = BoxScope()
    }
}

class FillElement(name: String) : Element(name)

class HorizontalAlignElement : Element("align")

/** Padding values: start, top, end, bottom. */
class Padding(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)
