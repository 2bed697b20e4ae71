/* Stand-in for Compose's layout composables called from Kotlin (Compose is not served here). */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.group
import androidx.compose.ui.Alignment
import androidx.compose.ui.Element
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.emit

/**
 * Each call emits one node and ignores contentAlignment, arrangement and alignment, which
 * Compose's Box, Column and Row use to place children.
 */
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: BoxScope.() -> Unit = {}) =
    group(content.javaClass) { emit(it, modifier, MeasurePolicy("Box")) { BoxScope.instance.content() } }

fun Column(
    modifier: Modifier = Modifier, verticalArrangement: Arrangement = Arrangement.Top,
    horizontalAlignment: Alignment = Alignment.Start, content: ColumnScope.() -> Unit,
) = group(content.javaClass) { emit(it, modifier, MeasurePolicy("Column")) { ColumnScope.instance.content() } }

fun Row(
    modifier: Modifier = Modifier, horizontalArrangement: Arrangement = Arrangement.Start,
    verticalAlignment: Alignment = Alignment.Top, content: RowScope.() -> Unit,
) = group(content.javaClass) { emit(it, modifier, MeasurePolicy("Row")) { RowScope.instance.content() } }

fun Spacer(modifier: Modifier) = group("Spacer") { emit(it, modifier, null) }

fun Spacer(composer: Composer, modifier: Modifier) = emit(composer, modifier, null)

fun Modifier.systemBarsPadding(): Modifier = then(Element("systemBarsPadding"))
