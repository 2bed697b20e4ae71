package app.billing.ui

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SourceLoader(
  private val context: Context,
  private val source: InstalledApp,
) {
  suspend fun run(state: ProduceStateScope<ImageBitmap?>) {
    // Builds the icon on the IO dispatcher and sets the state once, afterwards.
    state.value = withContext(Dispatchers.IO) {
      app.billing.ui.AppIconLoader(source)
    }
  }
}
