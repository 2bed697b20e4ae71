/*
 * Keeps the auto-connect service's per-network map current. It records each network's transport
 * kind when the network's capabilities change and drops the network when it is lost, then
 * relaunches auto-connect after either event.
 */
package app.vpn.service;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.torridex.app.auto.AutoConnectService;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final AutoConnectService service;

    public NetworkChangeCallback(AutoConnectService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
        AutoConnectService autoConnect = this.service;
        // Wi-Fi is checked first, so a network that reports both Wi-Fi and cellular transports is
        // stored as WIFI; any other transport is stored as OTHER.
        autoConnect.callbacks.put(network, caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? NetworkType.WIFI : (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? NetworkType.MOBILE : NetworkType.OTHER));
        autoConnect.launchAutoConnect();
    }

    @Override
    public final void onLost(Network network) {
        AutoConnectService autoConnect = this.service;
        autoConnect.callbacks.remove(network);
        autoConnect.launchAutoConnect();
    }
}
