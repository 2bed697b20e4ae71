package graph

import app.model.SettingsStore
import app.vpn.TunnelManager
import app.vpn.service.NetworkType

/** What the auto-connect service takes from the app: the settings and the tunnel. */
object AppGraph {
    val settings: SettingsStore get() = TunnelManager.settingsStore

    /** VPN consent is given and a trigger the settings turn on is present: a boot start, Wi-Fi or mobile data. */
    fun canAutoConnect(boot: Boolean, networks: Collection<NetworkType>): Boolean {
        val current = settings.settings.value
        return TunnelManager.isVpnPermissionGranted() &&
            (boot || current.onWifi && NetworkType.WIFI in networks || current.onMobile && NetworkType.MOBILE in networks)
    }

    /** Connects unless the tunnel is up already; returns the server region. */
    suspend fun autoConnect(keepConnected: Boolean): String? =
        if (TunnelManager.connectedStateView.value) TunnelManager.tunnelName else TunnelManager.connectTunnel(keepConnected)
}
