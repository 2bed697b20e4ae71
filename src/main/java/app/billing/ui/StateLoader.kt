package app.billing.ui

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StateLoader(private val context: Context) {
  suspend fun run(result: ProduceStateScope<String?>) {
    // Runs on the IO dispatcher, keeping the read off the main thread.
    result.value = withContext(Dispatchers.IO) {
      context.loadState()
    }
  }
}
