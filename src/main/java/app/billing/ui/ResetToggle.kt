/*
 * Sets a true flag back to false after 1.8 seconds; a false flag is left untouched.
 */
package app.billing.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ResetToggle(private val flag: MutableState<Boolean>) {
  suspend fun run() {
    if (flag.value) {
      delay(1_800L)
      flag.value = false
    }
  }
}
