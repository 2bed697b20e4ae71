/*
 * Runs ClearCacheJob for the host UpdateManager on the IO dispatcher and suspends until that job
 * completes.
 */
package app.update2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CleanupTask(private val host: UpdateManager) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    withContext(Dispatchers.IO, ClearCacheJob(host, null) as suspend CoroutineScope.() -> Unit)
  }
}
