package app.vpn2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import app.billing.ui.BillingActions
import app.model.Account
import app.model.ApiException
import app.model.VpnSettings
import app.vpn.TunnelManager
import com.torridex.app.R
import com.torridex.app.auto.AutoConnectService
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(
    private val context: Context,
    private val scope: CoroutineScope,
    private val vpnIntentSource: () -> Intent?,
    private val vpnLauncher: (Intent) -> Unit,
    private val notifier: () -> Unit,
) : BillingActions {
    private val api = TunnelManager.api
    private val prefs = TunnelManager.store
    private val settingsStore = TunnelManager.backend

    val emailError = mutableStateOf<String?>(null)
    val loginResult = mutableStateOf<Account?>(null)
    val loginError = mutableStateOf<UiMessage?>(null)
    val tokenState = mutableStateOf<String?>(null)
    val autoConnectEnabled = mutableStateOf(TunnelManager.connectedStateView.value)
    val splitModeSetting = mutableStateOf(TunnelManager.handshakeRecentView.value)
    val errorMessage = mutableStateOf<String?>(null)
    val isLoggedIn = mutableStateOf(false)
    val saving = mutableStateOf(false)
    val uiError = mutableStateOf<UiMessage?>(null)
    val hasAccount = mutableStateOf(!prefs.savedEmail().isNullOrBlank())
    val splitAppsState = mutableStateOf(settingsStore.settings.value)
    val screen = mutableStateOf(Screen.MAIN)
    val pendingAction = mutableStateOf<PendingAction?>(null)

    private var pendingJob: ConfigLoadCoroutine? = null

    suspend fun requestVpnPermission() {
        val vpnIntent = vpnIntentSource()
        if (vpnIntent != null) {
            // Permission is asked first; the pending job connects once it is granted.
            pendingJob = ConfigLoadCoroutine(this)
            vpnLauncher(vpnIntent)
        } else {
            // No permission prompt is needed, so the tunnel connects right away and its result is
            // shown as the UI message.
            val message = TunnelManager.connectTunnel(false)
            setUiError(UiMessage(message, R.string.error_config_failed))
        }
    }

    /**
     * 401 reads as an expired session when an email is saved and as bad credentials otherwise; a
     * 409 counts as a taken email only if its message contains "Email", case-sensitive.
     */
    fun toUiError(e: Exception): UiMessage {
        return when (e) {
            is ApiException -> when (e.statusCode) {
                401 -> if (hasAccount.value) {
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

    suspend fun login() {
        try {
            val result = collectFlow(block = { api.login(null, null) })
            loginResult.value = result
            tokenState.value = collectFlow(block = { api.token })
            // A previous login error is cleared only for a subscribed account.
            if (loginResult.value?.subscribed == true) {
                loginError.value = null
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

    fun launchSettingsSync(action: suspend () -> Unit) {
        // A call made while saving is dropped, not queued.
        if (!isSaving()) {
            scope.launch(block = LoadingWrapperCoroutine(this, action, true))
        }
    }

    override fun applySettings(update: (VpnSettings) -> VpnSettings, launchVpn: Boolean) {
        // Passes false so saving here never reconnects; launching is handled below only when
        // launchVpn is set.
        saveSettings(update, false)
        AutoConnectService.startAutoConnectMonitor(context, false)
        if (launchVpn) {
            notifier()
            val localIntent = vpnIntentSource()
            // A null intent means nothing is launched.
            if (localIntent != null) {
                vpnLauncher(localIntent)
            }
        }
    }

    override fun saveSettings(update: (VpnSettings) -> VpnSettings, startVpn: Boolean) {
        val current = settingsStore.mutableSettings.value
        val next = update(current)
        // Persisted before the in-memory value is replaced; apply() updates the preferences in
        // memory at once and writes to disk in the background.
        settingsStore.prefs.edit()
            .putString("split_mode", next.splitMode.name)
            .putStringSet("split_apps", next.splitApps)
            .putBoolean("on_launch", next.onLaunch)
            .putBoolean("on_boot", next.onBoot)
            .putBoolean("on_wifi", next.onWifi)
            .putBoolean("on_mobile", next.onMobile)
            .apply()
        settingsStore.mutableSettings.value = next
        // Reconnects only when both the caller asks and auto-connect is on; launchSettingsSync
        // drops the request while a save is running.
        if (startVpn && isAutoConnectEnabled()) {
            launchSettingsSync { TunnelManager.connectTunnel(false) }
        }
    }

    override fun isSaving(): Boolean = saving.value

    override fun isAutoConnectEnabled(): Boolean = autoConnectEnabled.value

    override fun setUiError(value: UiMessage?) {
        uiError.value = value
    }

    override fun setScreen(value: Screen) {
        screen.value = value
    }

    private suspend fun signOut(message: UiMessage? = null) {
        // Disconnects before clearing preferences; clearing removes the saved email, which is why
        // hasAccount becomes false.
        TunnelManager.disconnectTunnel()
        prefs.preferences.edit().clear().apply()
        hasAccount.value = false
        AutoConnectService.startAutoConnectMonitor(context, false)
        loginResult.value = null
        loginError.value = null
        tokenState.value = null
        errorMessage.value = null
        screen.value = Screen.MAIN
        // With no message this clears any error still shown.
        setUiError(message)
    }

    init {
        scope.launch(block = ServiceSyncCoroutine(this))
        scope.launch(block = ServiceRestartCoroutine(this))
        scope.launch {
            // Seeded with the current value so only a later move away from CONNECTED clears the
            // pending action, not the state the collector starts in.
            var previous = TunnelManager.handshakeRecentView.value
            TunnelManager.handshakeRecentView.collect { current ->
                if (previous == TunnelState.CONNECTED && current != TunnelState.CONNECTED) {
                    pendingAction.value = PendingAction.NONE
                }
                // Updated after the check so each value is compared with the one just before it.
                previous = current
            }
        }
    }

    /**
     * Runs the blocking call on the IO dispatcher; its exceptions reach the caller.
     */
    suspend fun <T> collectFlow(block: () -> T): T {
        return withContext(Dispatchers.IO) { block() }
    }
}
