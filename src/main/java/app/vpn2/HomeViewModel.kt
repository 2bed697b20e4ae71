/*
 * Holds the Compose state behind the home, settings and admin screens and turns user actions into
 * coroutines on the supplied scope. Most actions pass through launchSettingsSync, which drops a
 * request while loading is true and otherwise runs the work via loadingWrapper. A settings change
 * is an update function applied to the current VpnSettings; the result is written to shared
 * preferences and then published to the settings store. Tunnel permission goes through the
 * injected intent source and launcher, and when an intent is shown the follow-up connect waits in
 * pendingJob. toUiError maps exceptions to UiMessage values, and an expired session leads to a
 * full sign-out.
 */
package app.vpn2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import app.billing.ui.InstalledApp
import app.billing.ui.LabelComparator
import app.billing.ui.ToggleStyleLambda
import app.model.Account
import app.model.AdminUser
import app.model.AdminOverview
import app.model.ApiException
import app.model.CliqPayment
import app.model.PublicInfo
import app.model.VpnSettings
import app.vpn.TunnelManager
import app.vpn.service.ProfileFontFactory
import com.torridex.app.R
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The host supplies the permission intent (null when no prompt is needed), a way to start that
 * intent, and a notifier run before a launch.
 */
class HomeViewModel(
    internal val context: Context,
    private val scope: CoroutineScope,
    private val vpnIntentSource: () -> Intent?,
    private val vpnLauncher: (Intent) -> Unit,
    private val notifier: () -> Unit,
) : BillingActions, AppViewModel {
    @JvmField
    val api = TunnelManager.api
    internal val prefs = TunnelManager.store
    internal val settingsStore = TunnelManager.settingsStore

    val profile = mutableStateOf<PublicInfo?>(null)
    val account = mutableStateOf<Account?>(null)
    @JvmField
    val cliqPayment = mutableStateOf<CliqPayment?>(null)
    @JvmField
    val paymentStatus = mutableStateOf<String?>(null)
    val autoConnectEnabled = mutableStateOf(TunnelManager.connectedStateView.value)
    val connected = mutableStateOf(TunnelManager.handshakeRecentView.value)
    val adminOverview = mutableStateOf<AdminOverview?>(null)
    val isLoggedIn = mutableStateOf(false)
    val loading = mutableStateOf(false)
    @JvmField
    val uiError = mutableStateOf<UiMessage?>(null)
    /**
     * Same state object as uiError, not a copy.
     */
    val message get() = uiError
    /**
     * True at construction only when a non-blank token is saved; signOut sets it false.
     */
    val signedIn = mutableStateOf(!prefs.token.isNullOrBlank())
    val splitConfig = mutableStateOf(settingsStore.settings.value)
    @JvmField
    val screen = mutableStateOf(Screen.MAIN)
    @JvmField
    val pendingAction = mutableStateOf<String?>(null)

    /**
     * Work to run after the permission screen returns; within this class only requestVpnPermission
     * sets it.
     */
    var pendingJob: (suspend () -> Unit)? = null

    /**
     * A null intent means no prompt is needed, so the tunnel connects at once and the returned
     * region is shown through setUiError.
     */
    suspend fun requestVpnPermission() {
        val vpnIntent = vpnIntentSource()
        if (vpnIntent != null) {
            // Permission is asked first; the pending job connects once it is granted.
            pendingJob = { connectAndReport(this) }
            vpnLauncher(vpnIntent)
        } else {
            val region = TunnelManager.connectTunnel(false)
            setUiError(UiMessage(region, R.string.connected_to_region))
        }
    }

    /**
     * Maps an error to a message, with detail text only where it helps. For example, 409 with
     * "Email in use" gives error_email_taken, 409 with "conflict" gives error_server carrying
     * "conflict", 503 gives error_service_unavailable and 418 gives error_server carrying "418". A
     * 401 depends on signedIn: a session that has expired while signed in, or invalid credentials
     * otherwise.
     */
    fun toUiError(e: Exception): UiMessage {
        return when (e) {
            is ApiException -> when (e.statusCode) {
                401 -> if (signedIn.value) {
                    UiMessage(null, R.string.error_session_expired)
                } else {
                    UiMessage(null, R.string.error_invalid)
                }
                402 -> UiMessage(null, R.string.error_subscription_required)
                403 -> UiMessage(null, R.string.error_domain)
                409 -> if ((e.message ?: "").contains("Email")) {
                    UiMessage(null, R.string.error_email_taken)
                } else {
                    UiMessage(e.message ?: "", R.string.error_server)
                }
                422 -> UiMessage(null, R.string.error_weak_password)
                429 -> UiMessage(null, R.string.error_too_many_attempts)
                in 500..599 -> UiMessage(null, R.string.error_service_unavailable)
                else -> UiMessage(e.statusCode.toString(), R.string.error_server)
            }
            is IOException -> UiMessage(null, R.string.error_network)
            else -> UiMessage(
                e.javaClass.simpleName,
                R.string.error_server,
            )
        }
    }

    /**
     * Runs two blocking calls in order on the IO dispatcher. The payment status is fetched only
     * after the account call succeeds.
     */
    suspend fun login() {
        try {
            val result = collectFlow(app.billing.ui.BillingActions(this, 10)) as Account
            account.value = result
            paymentStatus.value = collectFlow(app.billing.ui.BillingActions(this, 11)) as String?
            // A pending CliQ payment is cleared only for a subscribed account.
            if (account.value?.subscribed == true) {
                cliqPayment.value = null
            }
        } catch (e: ApiException) {
            // An expired session signs the user out; other API errors propagate.
            if (e.statusCode == 401) {
                signOut(message = UiMessage(null, R.string.error_session_expired))
            } else {
                throw e
            }
        }
    }

    /**
     * While loading is true the action is dropped rather than queued, so a repeated tap does not
     * run the same work twice.
     */
    fun launchSettingsSync(action: suspend () -> Unit) {
        if (!isSaving()) {
            scope.launch { loadingWrapper(this@HomeViewModel, action, true) }
        }
    }

    /**
     * Saves without reconnecting, then restarts the auto-connect monitor. When launchVpn is true,
     * the notifier runs before the permission intent is launched, if one is needed.
     */
    override fun applySettings(update: (VpnSettings) -> VpnSettings, launchVpn: Boolean) {
        saveSettings(update, false)
        ProfileFontFactory.startAutoConnectMonitor(context, false)
        if (launchVpn) {
            notifier()
            val vpnIntent = vpnIntentSource()
            if (vpnIntent != null) {
                vpnLauncher(vpnIntent)
            }
        }
    }

    /**
     * All six fields are written in one asynchronous apply before the new value is published. A
     * reconnect goes through launchSettingsSync, so it is skipped while loading is true.
     */
    override fun saveSettings(update: (VpnSettings) -> VpnSettings, startVpn: Boolean) {
        val current = settingsStore.mutableSettings.value
        val next = update(current)
        settingsStore.prefs.edit()
            .putString("split_mode", next.splitMode.name)
            .putStringSet("split_apps", next.splitApps)
            .putBoolean("on_launch", next.onLaunch)
            .putBoolean("on_boot", next.onBoot)
            .putBoolean("on_wifi", next.onWifi)
            .putBoolean("on_mobile", next.onMobile)
            .apply()
        settingsStore.mutableSettings.value = next
        if (startVpn && isAutoConnectEnabled()) {
            launchSettingsSync { TunnelManager.connectTunnel(false) }
        }
    }

    /** The installed apps other than this one, for split tunnelling, sorted by label. */
    fun installedApps(): List<InstalledApp> {
        val pm = context.packageManager
        // The app's own package is excluded from the list.
        return pm.getInstalledApplications(0).filter { it.packageName != context.packageName }
            .map { InstalledApp(it.packageName, it.loadLabel(pm).toString()) }
            .sortedWith(LabelComparator())
    }

    /**
     * Each action below runs through the same busy guard as launchSettingsSync.
     */
    override fun toggle() = launchSettingsSync { toggleTunnel(this) }

    override fun manageBilling() = launchSettingsSync { loadPortalUrl(this) }

    override fun payWithCard() = launchSettingsSync { loadCheckoutUrl(this) }

    override fun payWithCliq() = launchSettingsSync { requestCliqPayment(this) }

    override fun refresh() = launchSettingsSync { reloadAccount(this) }

    override fun signOut() = launchSettingsSync { signOutAccount(this) }

    override fun loadAdmin() = launchSettingsSync { loadAdminOverview(this) }

    /**
     * Passes the chosen user's id to loadConfig.
     */
    fun confirmPayment(user: AdminUser) = launchSettingsSync { loadConfig(user.id, this) }

    fun openSettings() = setScreen(Screen.SETTINGS)

    fun openSplitTunneling() = openSettings()

    /**
     * The screen changes first, so the admin view is shown while its data loads.
     */
    fun openAdmin() {
        setScreen(Screen.ADMIN)
        loadAdmin()
    }

    /** Puts the app in or out of the split-tunnel list. */
    fun toggleApp(packageName: String) = saveSettings({
        // Toggles on a copy that keeps insertion order, because remove returns false when the
        // package is absent. For example, toggling b in {a, b} gives {a}, and toggling c gives {a,
        // b, c}. The change is saved with startVpn set to true.
        VpnSettings.copy(it, null, LinkedHashSet(it.splitApps).apply { if (!remove(packageName)) add(packageName) }, false, false, false, false, 0x3D)
    }, true)

    // Each auto-connect trigger asks for the permissions it needs when it is turned on.
    fun setOnLaunch(value: Boolean) = applySettings(flag(2, value), value)

    fun setOnBoot(value: Boolean) = applySettings(flag(1, value), value)

    fun setOnWifi(value: Boolean) = applySettings(flag(4, value), value)

    fun setOnMobile(value: Boolean) = applySettings(flag(3, value), value)

    @Suppress("UNCHECKED_CAST")
    private fun flag(field: Int, value: Boolean) = ToggleStyleLambda(field, value) as (VpnSettings) -> VpnSettings

    fun isEnabled() = isAutoConnectEnabled()

    fun isBusy() = isSaving()

    fun isLoading() = isSaving()

    /**
     * isBusy and isLoading both report this same flag.
     */
    override fun isSaving(): Boolean = loading.value

    override fun isAutoConnectEnabled(): Boolean = autoConnectEnabled.value

    override fun setUiError(value: UiMessage?) {
        uiError.value = value
    }

    override fun setScreen(value: Screen) {
        screen.value = value
    }

    /**
     * Resets every piece of account, payment and admin state and returns to the main screen. The
     * default null message clears any shown error.
     */
    internal suspend fun signOut(message: UiMessage? = null) {
        // Disconnects before clearing preferences; clearing removes the saved token, which is why
        // signedIn becomes false.
        TunnelManager.disconnectTunnel()
        // clear() removes every key in this preferences file, not only the token.
        prefs.prefs.edit().clear().apply()
        signedIn.value = false
        ProfileFontFactory.startAutoConnectMonitor(context, false)
        account.value = null
        cliqPayment.value = null
        paymentStatus.value = null
        adminOverview.value = null
        screen.value = Screen.MAIN
        setUiError(message)
    }

    /**
     * Starts four coroutines that live as long as the scope; the last one watches
     * handshakeRecentView for changes.
     */
    init {
        scope.launch { serviceSync(this@HomeViewModel) }
        scope.launch { serviceRestart(this@HomeViewModel) }
        scope.launch { serviceCheck(this@HomeViewModel) }
        scope.launch {
            var previous = TunnelManager.handshakeRecentView.value
            TunnelManager.handshakeRecentView.collect { current ->
                if (previous && !current) {
                    pendingAction.value = null
                }
                previous = current
            }
        }
    }

    /**
     * Runs the block on the IO dispatcher and returns its value, so blocking calls stay off the
     * caller's thread.
     */
    suspend fun <T> collectFlow(block: () -> T): T {
        return withContext(Dispatchers.IO) { block() }
    }
}
