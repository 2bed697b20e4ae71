/*
 * Collects UpdateConstants.stateFlow with an UpdateCallback bound to the host, suspending while
 * collection runs.
 */
package app.update2

import kotlinx.coroutines.CoroutineScope

internal class SuspendTask(private val host: UpdateManager) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    UpdateConstants.stateFlow.collect(UpdateCallback(host))
  }
}
