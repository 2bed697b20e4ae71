/* Stand-in for Compose's Canvas (Compose is not served here): a node whose drawing code runs once per composition on a 100 x 100 scope. */
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.emit

fun Canvas(modifier: Modifier, onDraw: (DrawScope) -> Any?, composer: Composer, changed: Int) =
    emit(composer, modifier, null, "Canvas") { onDraw(DrawScope(Size.of(100f, 100f), 1f)) }

/** Compose's text selection handle icon. */
fun SelectionHandle(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    emit(composer, modifier ?: Modifier, null, "SelectionHandle")
