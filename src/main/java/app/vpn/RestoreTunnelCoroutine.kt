package app.vpn

import android.util.Log
import com.torridex.app.vpn.TunnelKeeperService
import kotlinx.coroutines.CoroutineScope

/** Brings the tunnel back up; on failure the keeper [service] stops itself. */
fun restoreTunnelCoroutine(service: TunnelKeeperService): suspend CoroutineScope.() -> Unit = {
    runCatching { TunnelManager.connectTunnel(TunnelManager.autoConnect) }
        .onSuccess {
            // The notification appears only after the tunnel is actually back up.
            service.showNotification()
        }
        .onFailure {
            Log.w("SampleTunnel", "could not restore the tunnel", it)
            // Without a tunnel the keeper has nothing to hold, so it stops.
            service.stopSelf()
        }
}
