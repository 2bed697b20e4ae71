/* Stand-in for Compose's Column (Compose is not served here). */
@file:JvmName("Columns")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Ignores its arguments, unlike Compose's column policy.
 */
fun columnMeasurePolicy(arrangement: Arrangement, alignment: Any?, composer: Composer, changed: Int) = MeasurePolicy("Column")
