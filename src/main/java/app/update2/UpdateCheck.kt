/*
 * Asks CheckUpdateJob for the latest release on the IO dispatcher. If a newer release is found
 * that is not snoozed, the host marks it Available.
 */
package app.update2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateCheck(private val host: UpdateManager) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // A null release returns before last_check is written, so only checks that produced a release
    // are recorded.
    val release = withContext(Dispatchers.IO, CheckUpdateJob(host, null) as suspend CoroutineScope.() -> Release?) ?: return

    val now = System.currentTimeMillis()
    host.prefs.edit().putLong("last_check", now).apply()

    val current = host.dataSource.versionCode
    val snoozedCode = host.prefs.getLong("snoozed_code", 0L)
    val snoozedUntil = host.prefs.getLong("snoozed_until", 0L)
    val remoteCode = release.versionCode
    // A snooze blocks one code until snoozed_until: code 42 snoozed until 1000 stays hidden at now
    // 999 and shows at 1000. The state changes only from Idle.
    if (remoteCode > current &&
      (remoteCode != snoozedCode || now >= snoozedUntil) &&
      host.getState() is Idle
    ) {
      host.setState(Available(release))
    }
  }
}
