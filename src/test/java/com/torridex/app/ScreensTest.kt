/*
 * Drives MainActivity under Robolectric with clicks and typing, reading the screen as the text
 * dump of its Compose root. start must run first in each test: it points the app at this test's
 * server, marks VPN consent as given and clears launcher requests left by earlier tests. until,
 * await and click poll the main looper against that dump, and stop disconnects and shuts the
 * server after each test.
 */
package com.torridex.app

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.net.VpnService
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.node.UiNode
import app.vpn.TunnelManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import server.AppService
import server.StubServer
import server.UpdateRoutes

/** Each screen as a person uses it, from MainActivity against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val server = StubServer()
    private val service = AppService(server)
    private val updates = UpdateRoutes(server)
    private lateinit var activity: MainActivity

    private fun start() {
        // Set before the activity is built, so its first requests already go to this server.
        System.setProperty("torridex.server", server.baseUrl())
        // A null result from VpnService.prepare means consent is already given; one test changes
        // this, so each start resets it.
        ShadowVpnService.setPrepareResult(null)
        // launched is a static list, so requests from an earlier test would otherwise remain.
        ActivityResultLauncher.launched.clear()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun shown() = activity.content.root.dump()

    /** Runs the main thread until done, or fails telling what is missing. */
    private fun until(what: String, done: () -> Boolean) {
        // Polls for up to 5 seconds; the failure message carries the current screen dump, and the
        // sleep lets background threads progress between idles.
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "$what in\n" + shown() }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Matches the text either quoted or after "= " at a line end, in whichever form the dump
     * prints it.
     */
    private fun await(text: String) = until("no \"$text\"") { shown().let { "\"$text\"" in it || "= $text\n" in it } }

    /** Clicks text once it shows enabled, then waits for next. */
    private fun click(text: String, next: String = text) {
        // click throws while the text is absent or disabled, so it is retried until it succeeds;
        // next defaults to the clicked text itself.
        until("can't click \"$text\"") { runCatching { activity.content.root.click(text) }.isSuccess }
        await(next)
    }

    private fun signIn(email: String, password: String = "password1") {
        await("Sign in")
        activity.content.root.type("Email", email)
        activity.content.root.type("Password", password)
        click("Sign in")
    }

    /** The smallest node showing all of texts. */
    private fun UiNode.holding(vararg texts: String): UiNode =
        children.firstOrNull { child -> texts.all { it in child.texts() } }?.holding(*texts) ?: this

    /**
     * A three-letter month, a one- or two-digit day, a four-digit year and a 12-hour time with AM
     * or PM after one whitespace character.
     */
    private val formattedDate = Regex("Active until \\w{3} \\d{1,2}, \\d{4}, \\d{1,2}:\\d{2}\\s[AP]M")

    private fun user(email: String, plan: String = "active", admin: Boolean = false) {
        service.addUser(email, "password1", plan, admin)
        signIn(email)
        await(if (plan == "active") "Tap to connect" else "Subscribe to connect")
    }

    @After
    fun stop() {
        // Off the main thread: a screen's disconnect may still wait there to release the tunnel lock.
        val disconnect = CoroutineScope(Dispatchers.IO).launch { TunnelManager.disconnectTunnel() }
        until("not disconnected") { disconnect.isCompleted }
        server.stop()
    }

    /** The start; prints the screen it shows (the README's run). */
    @Test
    fun startsOnTheSignInForm() {
        start()
        await("Create account")
        println(shown())
    }

    @Test
    fun signInWithAWrongThenTheRightPassword() {
        start()
        service.addUser("a@x.jo", "password1", "active", false)
        signIn("a@x.jo", "nope")
        await("Wrong email or password.")
        signIn("a@x.jo")
        await("Tap to connect")
    }

    @Test
    fun powerButtonAsksConsentThenConnectsAndDisconnects() {
        start()
        user("a@x.jo")
        // A non-null prepare result means consent is needed, so the app must launch the consent
        // request; it is set back to null before answering, so the next prepare sees consent.
        ShadowVpnService.setPrepareResult(Intent(VpnService.SERVICE_INTERFACE))
        click("Connect")
        until("consent not asked") { ActivityResultLauncher.launched.isNotEmpty() }
        ShadowVpnService.setPrepareResult(null)
        ActivityResultLauncher.launched.removeAt(0).first.deliver(Activity.RESULT_OK)
        await("Disconnect")
        await("Connected to Amman")
        assertTrue(TunnelManager.connectedStateView.value)
        click("Disconnect", "Connect")
        assertFalse(TunnelManager.connectedStateView.value)
    }

    @Test
    fun settingsChangeTheSplitModeAndAToggle() {
        start()
        user("a@x.jo")
        click("Filled.Settings", "All apps except selected")
        click("All apps except selected", "Choose apps")
        // Clicked without waiting for a new text; the notice below shows the change took.
        activity.content.root.click("On Wi-Fi")
        await("Changes take effect the next time you connect.")
        val settings = TunnelManager.settingsStore.settings.value
        assertEquals("EXCLUDE", settings.splitMode.name)
        assertTrue(settings.onWifi)
    }

    @Test
    fun theAppsListShowsIconsAndPicksTwoApps() {
        for ((name, label) in listOf("org.b" to "Beta", "com.a" to "alpha")) {
            val info = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
            shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
                installPackage(PackageInfo().apply { packageName = name; applicationInfo = info })
                setApplicationIcon(name, ColorDrawable(-1))
            }
        }
        start()
        user("a@x.jo")
        click("Filled.Settings", "Only selected apps")
        click("Only selected apps", "Choose apps")
        click("Choose apps", "Search apps")
        // Two "Image = " entries split the dump in three: one icon per installed app, which may
        // appear only after loading.
        until("no icons") { shown().split("Image = ").size == 3 }
        click("alpha")
        click("Beta")
        until("apps not picked") { TunnelManager.settingsStore.settings.value.splitApps == setOf("com.a", "org.b") }
        click("Back", "2 selected")
    }

    @Test
    fun aNewAccountRequestsACliqPaymentAndOpensCheckout() {
        start()
        user("new@x.jo", "expired")
        click("Pay with CliQ (5.00 JOD, 30 days)", "TX1-1")
        click("Pay 5.00 by card")
        // Card payment leaves the app: an activity is started whose data path begins with /pay/.
        until("checkout not opened") { shadowOf(activity).nextStartedActivity?.data?.path?.startsWith("/pay/") == true }
    }

    @Test
    fun anAdminFiltersConfirmsAPaymentAndActivatesAUser() {
        start()
        user("u@x.jo", "expired")
        click("Pay with CliQ (5.00 JOD, 30 days)", "TX1-1")
        click("AutoMirrored.Filled.ExitToApp", "Sign in")
        service.addUser("e@x.jo", "password1", "expired", false)
        user("admin@x.jo", admin = true)
        click("Filled.AdminPanelSettings", "u@x.jo")
        click("Paid")
        until("unpaid user still listed") { "u@x.jo" !in shown() }
        click("Pending", "u@x.jo")
        click("Confirm payment", "User activated.")
        click("All", "e@x.jo")
        activity.content.root.holding("e@x.jo", "Activate").click("Activate")
        until("e@x.jo not activated") {
            activity.content.root.holding("e@x.jo", "Activate").texts().let { "Active" in it && it.any(formattedDate::matches) }
        }
        assertFalse("No pending payment" in shown())
        click("Back", "Tap to connect")
        click("AutoMirrored.Filled.ExitToApp", "Sign in")
        signIn("e@x.jo")
        await("Tap to connect")
        assertTrue(formattedDate in shown())
    }

    @Test
    fun theUpdateDialogOffersANewerVersionAndIsSnoozed() {
        // Publishing 7 is expected to read as version 1.7 in the dialog, with a one-byte payload.
        updates.publish(7, byteArrayOf(1))
        start()
        await("Version 1.7 is available.")
        click("Not now")
        until("dialog still shown") { "Update available" !in shown() }
    }
}
