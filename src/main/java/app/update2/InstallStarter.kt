/*
 * Runs FileActionJob on the downloaded file on the IO dispatcher. If it yields a Throwable, the
 * error is logged and the host moves to Failed for this release with the install-failed message;
 * any other result changes nothing.
 */
package app.update2

import android.util.Log
import com.torridex.app.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InstallStarter(
  private val host: UpdateManager,
  private val file: File,
  private val release: Release,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val result = withContext(Dispatchers.IO, FileActionJob(host, file, null) as suspend CoroutineScope.() -> Any)
    val error = result as? Throwable ?: return
    Log.w("SampleTunnel", "update install could not start", error)
    host.setState(
      Failed(
        release,
        R.string.update_install_failed,
      ),
    )
  }
}
