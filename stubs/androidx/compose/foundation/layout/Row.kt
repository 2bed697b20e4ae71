/* Stand-in for Compose's Row (Compose is not served here). */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Ignores its arguments, unlike Compose's row policy.
 */
fun rowMeasurePolicy(arrangement: Arrangement, alignment: Any?, composer: Composer, changed: Int) = MeasurePolicy("Row")
