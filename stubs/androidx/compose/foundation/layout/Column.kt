/* Stand-in for Compose's Column (Compose is not served here). */
@file:JvmName("Columns")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import measure.MeasurePolicy

fun columnMeasurePolicy(arrangement: Arrangement, alignment: Any?, composer: Composer, changed: Int) = MeasurePolicy("Column")
