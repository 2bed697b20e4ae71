package app.update2

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadRunner(
  private val host: UpdateManager,
  private val item: Release,
) {
  suspend fun run() {
    val result = withContext(Dispatchers.IO) {
      UpdateManager.DownloadReleaseJob(host.context, item, app.update2.UpdateCallback())
    }
    val file = result.getOrNull()
    if (file != null) {
      host.installRelease(item, file)
    }
    // A successful result has no error, so the method returns after starting the install.
    val error = result.exceptionOrNull() ?: return
    Log.w("SampleTunnel", "update download failed", error)
    // UpdateException picks the link-failed text; any other error gets download-failed.
    host.updateState(
      UpdateState.Failed(
        release = item,
        messageRes = if (error is UpdateException) {
          R.string.update_link_failed
        } else {
          R.string.update_download_failed
        },
      ),
    )
  }
}
