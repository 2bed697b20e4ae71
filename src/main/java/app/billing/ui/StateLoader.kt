/*
 * Fetches the secure-settings value through loadState on the IO dispatcher and publishes it as the
 * produceState value, null when no package is stored.
 */
package app.billing.ui

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StateLoader(private val context: Context) {
  suspend fun run(result: ProduceStateScope<String?>) {
    result.value = withContext(Dispatchers.IO) {
      context.loadState()
    }
  }
}

/** The package set as Android's always-on VPN, if any. */
internal fun Context.loadState(): String? = Settings.Secure.getString(contentResolver, "always_on_vpn_app")
