package app.billing.ui

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

internal class PollLoop(
  private val intervalMillis: Long,
  private val timeoutMillis: Long?,
  private val onTimeout: () -> Unit,
  private val clock: MutableLongState,
) {
  // Publishes the shifted current time every second until it reaches the deadline.
  suspend fun run() {
    while (true) {
      clock.longValue = System.currentTimeMillis() + intervalMillis
      val timeout = timeoutMillis
      // A null timeout means no deadline, so the loop runs until its coroutine is cancelled.
      if (timeout != null && clock.longValue >= timeout) {
        onTimeout.invoke()
        break
      }
      delay(1_000L)
    }
  }
}
