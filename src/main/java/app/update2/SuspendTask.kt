package app.update2

internal class SuspendTask(private val host: UpdateManager) {
  suspend fun run() {
    // Suspends here until the collect call returns or the coroutine is cancelled.
    UpdateConstants.client.collect(app.update2.UpdateCallback())
  }
}
