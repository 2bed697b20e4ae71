/* Stand-in for Compose's Box (Compose is not served here). */
@file:JvmName("Boxes")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.emit

/**
 * Ignores both arguments, unlike Compose, whose Box policy uses them.
 */
fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = MeasurePolicy("Box")

fun box(modifier: Modifier, composer: Composer, changed: Int) = emit(composer, modifier, boxMeasurePolicy(null, false))
