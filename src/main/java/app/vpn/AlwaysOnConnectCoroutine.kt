/*
 * Returns a coroutine body that connects the tunnel with auto-connect on, logging any failure
 * instead of rethrowing it.
 */
package app.vpn

import android.util.Log
import kotlinx.coroutines.CoroutineScope

fun alwaysOnConnectCoroutine(): suspend CoroutineScope.() -> Unit = {
    runCatching { TunnelManager.connectTunnel(true) }
        .onFailure { Log.w("SampleTunnel", "always-on connect failed", it) }
}
