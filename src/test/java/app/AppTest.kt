/*
 * Base class for app tests. Each test instance gets its own stub server, and AppService seeds
 * users into it. start points the app at that server and builds the view model, and stop
 * disconnects the tunnel and stops the server. signIn creates a user with a fixed password and
 * blocks until the login has finished.
 */
package app

import android.app.Application
import app.vpn.TunnelManager
import app.vpn2.HomeViewModel
import app.vpn2.loadingWrapper
import app.vpn2.runLogin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowVpnService
import server.AppService
import server.StubServer

/** The app started as MainActivity starts it, with VPN consent given, against a fresh stub server. */
abstract class AppTest {
    val server = StubServer()
    val service = AppService(server)
    val app: Application = RuntimeEnvironment.getApplication()
    lateinit var vm: HomeViewModel

    @Before
    fun start() {
        // This runs ahead of TunnelManager.init and the view model, so both are set up with this
        // test's server address already in place.
        System.setProperty("torridex.server", server.baseUrl())
        TunnelManager.init(app)
        ShadowVpnService.setPrepareResult(null)
        // Unconfined runs launched coroutines on the calling thread until their first suspension,
        // so much of the view model's work happens inside the test's own calls.
        vm = HomeViewModel(app, CoroutineScope(Dispatchers.Unconfined), { null }, {}, {})
    }

    @After
    fun stop() {
        runBlocking { TunnelManager.disconnectTunnel() }
        server.stop()
    }

    /** Runs an action as launchSettingsSync does, and waits for it. */
    fun run(action: suspend () -> Unit) = runBlocking { loadingWrapper(vm, action, true) }

    fun signIn(email: String, plan: String = "active", admin: Boolean = false) {
        service.addUser(email, "password1", plan, admin)
        run { runLogin(vm, email, "password1", false) }
    }

    fun waitFor(condition: () -> Boolean) {
        // Polls every 20 ms; after five seconds check throws IllegalStateException with "timed
        // out", so a test fails instead of hanging.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
