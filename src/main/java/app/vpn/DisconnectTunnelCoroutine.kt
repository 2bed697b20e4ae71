package app.vpn

import android.util.Log
import com.torridex.app.vpn.TunnelKeeperService
import kotlinx.coroutines.CoroutineScope

/** Tears the tunnel down, then stops [service] whether or not that worked. */
fun disconnectTunnelCoroutine(service: TunnelKeeperService): suspend CoroutineScope.() -> Unit = {
    try {
        TunnelManager.disconnectTunnel()
    } catch (t: Throwable) {
        // Failure is only logged, so stopSelf below still runs after a failed disconnect.
        Log.w("SampleTunnel", "disconnect failed", t)
    }
    service.stopSelf()
}
