package app.update2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CleanupTask(private val host: UpdateManager) {
  suspend fun run() {
    // Clearing the cached update touches storage, so it runs on IO.
    withContext(Dispatchers.IO) {
      UpdateManager.clearCachedUpdate(host.context)
    }
  }
}
