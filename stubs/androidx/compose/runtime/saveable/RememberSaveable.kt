/* Stand-in for Compose's rememberSaveable (Compose is not served here): remembered, not saved across process death. */
package androidx.compose.runtime.saveable

import androidx.compose.runtime.remember

fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = remember(*inputs, calculation = init)
