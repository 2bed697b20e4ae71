/*
 * Downloads a release on the IO dispatcher and routes the outcome. A File goes to the host's
 * installRelease. A Throwable is logged and moves the host to Failed, with the link message for
 * UpdateException.
 */
package app.update2

import android.util.Log
import com.torridex.app.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadRunner(
  private val host: UpdateManager,
  private val release: Release,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val result = withContext(Dispatchers.IO, DownloadReleaseJob(host, release, null) as suspend CoroutineScope.() -> Any)
    if (result is File) {
      host.installRelease(release, result)
    }
    // Any result that is not a Throwable ends the run here, including a File already passed to
    // installRelease.
    val error = result as? Throwable ?: return
    Log.w("SampleTunnel", "update download failed", error)
    host.setState(
      Failed(
        release,
        if (error is UpdateException) {
          R.string.update_link_failed
        } else {
          R.string.update_download_failed
        },
      ),
    )
  }
}
