/*
 * Drives the tunnel through the view model and TunnelManager under Robolectric and checks three
 * results: the backend's wg-quick config, the keep_connected preference and the queues of services
 * the app started or stopped. started and stopped drain their queues, so each call sees only what
 * happened since the previous one, and some calls are made only to clear a queue. Services are
 * either seen in those queues or built with Robolectric and driven by hand.
 */
package app.vpn

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.AppTest
import app.billing.ui.BillingActions
import app.model.SettingsStore
import app.model.VpnSettings
import app.vpn2.UiMessage
import app.vpn2.toggleTunnel
import com.torridex.app.R
import com.torridex.app.auto.AutoConnectService
import com.torridex.app.vpn.TunnelKeeperService
import com.wireguard.android.backend.Tunnel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class TunnelTest : AppTest() {
    /**
     * Null while the backend holds no config; otherwise the config as wg-quick text.
     */
    private fun config() = TunnelManager.backend.config?.toWgQuickString()
    private fun keepConnected() = TunnelManager.store.prefs.getBoolean("keep_connected", false)
    /**
     * generateSequence stops at the first null, so this empties Robolectric's queue; !! fails on
     * an intent with no component.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()
    private fun stopped() = generateSequence { shadowOf(app).nextStoppedService }.map { it.component!!.className }.toList()
    private val auto = AutoConnectService::class.java.name

    private fun connect() {
        run { toggleTunnel(vm) }
        assertTrue(TunnelManager.connectedStateView.value)
    }

    @Test
    fun connectWithSplitAppsExcludedThenIncluded() {
        // Installed Beta first, and case-sensitive label order would also put Beta first, so the
        // expected list shows some other ordering.
        for ((name, label) in listOf("org.b" to "Beta", "com.a" to "alpha")) {
            val info = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = name; applicationInfo = info })
        }
        assertEquals(listOf("alpha", "Beta"), vm.installedApps().map { it.label })
        signIn("a@x.jo")
        // net.gone is not installed; the assertion below expects only the two installed packages,
        // listed com.a then org.b although they were saved in the other order.
        vm.saveSettings({ VpnSettings.copy(it, null, linkedSetOf("org.b", "net.gone", "com.a"), false, false, false, false, 0x3D) }, false)
        BillingActions(vm, 2).invoke()
        connect()
        assertEquals(UiMessage("Amman", R.string.connected_to_region), vm.uiError.value)
        assertTrue(config()!!.contains("ExcludedApplications = com.a, org.b\n"))
        // Awaited rather than asserted, since auto-connect may turn on after connect returns.
        waitFor { vm.isAutoConnectEnabled() }
        BillingActions(vm, 3).invoke()
        // The config may be rewritten after invoke returns, so the switch to IncludedApplications
        // is awaited.
        waitFor { config()?.contains("IncludedApplications = com.a, org.b\n") == true }
        // Rewriting the config does not count as a drop: keep_connected is still true.
        assertTrue(keepConnected())
    }

    @Test
    fun connectIsRefusedWithoutAPlan() {
        signIn("a@x.jo", "expired")
        run { toggleTunnel(vm) }
        assertEquals(UiMessage(null, R.string.error_subscription_required), vm.uiError.value)
        assertFalse(TunnelManager.connectedStateView.value)
    }

    @Test
    fun disconnect() {
        signIn("a@x.jo")
        connect()
        waitFor { vm.isAutoConnectEnabled() }
        run { toggleTunnel(vm) }
        assertEquals(UiMessage(null, R.string.vpn_disconnected), vm.uiError.value)
        assertEquals(Tunnel.State.DOWN, TunnelManager.backend.getState(TunnelManager.stateListener))
        assertFalse(keepConnected())
        assertTrue(stopped().contains(TunnelKeeperService::class.java.name))
    }

    @Test
    fun aDropNotCausedByTheAppClearsKeepConnected() {
        signIn("a@x.jo")
        connect()
        // The backend reports DOWN by itself, with no toggleTunnel; that alone must clear
        // keep_connected and the connected view.
        TunnelManager.backend.setState(TunnelManager.stateListener, Tunnel.State.DOWN, null)
        assertFalse(keepConnected())
        assertFalse(TunnelManager.connectedStateView.value)
    }

    @Test
    fun theHandshakeMonitorSetsConnected() {
        signIn("a@x.jo")
        connect()
        // connect already asserted connectedStateView; connected is a separate value that may turn
        // true only after connect returns.
        waitFor { vm.connected.value }
    }

    @Test
    fun eachSettingIsSavedAppliedAndReadBack() {
        signIn("a@x.jo")
        // Each mask is paired with the one preference key the test expects it to switch on.
        for ((mask, key) in listOf(0x3B to "on_launch", 0x37 to "on_boot", 0x2F to "on_wifi", 0x1F to "on_mobile")) {
            stopped()
            vm.applySettings({ VpnSettings.copy(it, null, null, true, true, true, true, mask) }, false)
            assertTrue(TunnelManager.store.prefs.getBoolean(key, false))
            // on_launch starts no service; each of the other three starts AutoConnectService
            // exactly once.
            assertEquals(if (key == "on_launch") listOf() else listOf(auto), started())
            // Clears stops caused by switching on, so the check below sees only what switching off
            // stopped.
            stopped()
            vm.applySettings({ VpnSettings.copy(it, null, null, false, false, false, false, mask) }, false)
            assertEquals(listOf(auto), stopped())
        }
        BillingActions(vm, 3).invoke()
        // A fresh SettingsStore over the same preferences must read back what the view model
        // holds.
        waitFor { vm.splitConfig.value == SettingsStore(TunnelManager.store.prefs).settings.value }
    }

    @Test
    fun theAutoConnectServiceConnectsOnWifiButNotOnMobileWhenOnMobileIsOff() {
        signIn("a@x.jo")
        // Only the third flag is on, with the mask the test above pairs with on_wifi.
        vm.applySettings({ VpnSettings.copy(it, null, null, false, false, true, false, 0x2F) }, false)
        val controller = Robolectric.buildService(AutoConnectService::class.java).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        val callback = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.single()
        // Feeds one network to the callback and waits for a new notification object, so each step
        // is seen before the next.
        fun network(id: Int, transport: Int) {
            val before = service.lastForegroundNotification
            val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) }
            callback.onCapabilitiesChanged(ShadowNetwork.newInstance(id), caps)
            waitFor { service.lastForegroundNotification !== before }
        }
        fun text() = service.lastForegroundNotification.extras.getCharSequence("android.text").toString()
        waitFor { text() == app.getString(R.string.auto_connect_unavailable) }
        // Cellular still posts a new notification, yet the tunnel stays down because on_mobile is
        // off.
        network(1, NetworkCapabilities.TRANSPORT_CELLULAR)
        assertFalse(TunnelManager.connectedStateView.value)
        network(2, NetworkCapabilities.TRANSPORT_WIFI)
        waitFor { text() == "Connected to Amman" }
        assertTrue(TunnelManager.connectedStateView.value)
        controller.destroy()
    }

    @Test
    fun afterABootTheMonitorStartsAsABootStartAndConnects() {
        signIn("a@x.jo")
        vm.applySettings({ VpnSettings.copy(it, null, null, false, true, false, false, 0x37) }, false)
        // Drains started services so the next intent read is the one caused by the boot broadcast.
        started()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedService
        assertTrue(intent.getBooleanExtra(AutoConnectService.EXTRA_BOOT, false))
        val controller = Robolectric.buildService(AutoConnectService::class.java, intent).create().startCommand(0, 1)
        waitFor { TunnelManager.connectedStateView.value }
        controller.destroy()
    }

    @Test
    fun theKeeperServiceRestoresTheTunnelAndDisconnects() {
        signIn("a@x.jo")
        val service = Robolectric.buildService(TunnelKeeperService::class.java).create().get()
        // A null intent, as the system passes when restarting a service with nothing to redeliver;
        // the keeper must bring the tunnel up from it.
        service.onStartCommand(null, 0, 1)
        waitFor { shadowOf(service).lastForegroundNotification != null }
        assertTrue(TunnelManager.connectedStateView.value)
        service.onStartCommand(Intent(TunnelKeeperService.ACTION_DISCONNECT), 0, 2)
        waitFor { shadowOf(service).isStoppedBySelf }
        assertFalse(TunnelManager.connectedStateView.value)
    }
}
