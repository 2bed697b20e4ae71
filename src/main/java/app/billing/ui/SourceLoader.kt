/*
 * Loads the icon bitmap for one installed app on the IO dispatcher and publishes the result, which
 * may be null, as the produceState value.
 */
package app.billing.ui

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SourceLoader(
  private val context: Context,
  private val source: InstalledApp,
) {
  suspend fun run(state: ProduceStateScope<ImageBitmap?>) {
    @Suppress("UNCHECKED_CAST")
    state.value = withContext(Dispatchers.IO, app.billing.ui.AppIconLoader(context, source, null) as suspend CoroutineScope.() -> ImageBitmap?)
  }
}
