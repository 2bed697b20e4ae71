package app.update2

import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InstallStarter(
  private val host: UpdateManager,
  private val file: File,
  private val item: Release,
) {
  suspend fun run() {
    val result = withContext(Dispatchers.IO) {
      UpdateManager.FileActionJob(host.context, file)
    }
    // Success returns silently; only a failure is logged and moves the state to Failed with the
    // install message.
    val error = result.exceptionOrNull() ?: return
    Log.w("SampleTunnel", "update install could not start", error)
    host.updateState(
      UpdateState.Failed(
        release = item,
        messageRes = R.string.update_install_failed,
      ),
    )
  }
}
