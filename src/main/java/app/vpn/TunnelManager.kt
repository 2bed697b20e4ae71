package app.vpn

import android.content.Context
import android.net.VpnService
import app.api.ApiClient
import app.model.SettingsStore
import com.wireguard.android.backend.GoBackend
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import storage.TunnelStore

object TunnelManager {
    lateinit var appContext: Context

    lateinit var backend: GoBackend

    @JvmStatic
    lateinit var store: TunnelStore

    lateinit var settingsStore: SettingsStore

    lateinit var api: ApiClient
    internal val connectMutex = Mutex()

    /** Flag handed to [connectTunnel] when the tunnel is restored or reconnected. */
    @Volatile
    @JvmField
    var autoConnect = false

    @Volatile
    @JvmField
    var tunnelName: String? = null

    @Volatile
    @JvmField
    var tunnelActive = false
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val connectedState = MutableStateFlow(false)

    /** Live connected/disconnected state. */
    val connectedStateView: StateFlow<Boolean> = connectedState.asStateFlow()

    /** A peer handshake landed in the last 3 minutes. */
    @JvmField
    val handshakeRecent = MutableStateFlow(false)
    val handshakeRecentView: StateFlow<Boolean> = handshakeRecent.asStateFlow()

    @JvmField
    var monitorJob: Job? = null

    @JvmField
    val stateListener = TunnelStateListener()

    /** The app's start: its stores, tunnel backend and service client; again only for a new application. */
    fun init(context: Context) {
        if (this::appContext.isInitialized && appContext === context.applicationContext) return
        appContext = context.applicationContext
        val prefs = appContext.getSharedPreferences("torridex", Context.MODE_PRIVATE)
        store = TunnelStore(prefs)
        settingsStore = SettingsStore(prefs)
        backend = GoBackend(appContext)
        api = ApiClient(store)
    }

    fun isVpnPermissionGranted(): Boolean {
        // prepare returns null when VPN consent has already been granted.
        return VpnService.prepare(appContext) == null
    }

    /** Connects the tunnel under [connectMutex] on the IO dispatcher. */
    suspend fun connectTunnel(autoConnect: Boolean): String = connectMutex.withLock {
        // Connect and disconnect share connectMutex, so they never overlap; the backend work runs
        // on IO.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, ConnectTunnelCoroutine(autoConnect, null) as suspend CoroutineScope.() -> String)
    }

    suspend fun disconnectTunnel() {
        connectMutex.withLock {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, BringTunnelDownCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Reconnects with the current [autoConnect] flag, but only while connected. */
    suspend fun reconnectIfEnabled() {
        if (connectedState.value) connectTunnel(autoConnect)
    }

    /**
     * Start the handshake probe if it isn't running. While connected it reads wireguard-go
     * statistics, sets [handshakeRecent] and waits 15 s when fresh, 1.5 s otherwise.
     */
    @JvmStatic
    fun startHandshakeMonitor() {
        // Only one monitor runs at a time; calling again while it is active does nothing.
        if (monitorJob?.isActive == true) return
        monitorJob = appScope.launch {
            // The loop ends as soon as the connected state turns false.
            while (isActive && connectedState.value) {
                // Any statistics error, or no peers, yields 0, which counts as no handshake.
                val latestHandshakeEpochMillis = runCatching {
                    val stats = backend.getStatistics(stateListener)
                    stats.peers().maxOfOrNull { publicKey ->
                        stats.peer(publicKey)?.latestHandshakeEpochMillis() ?: 0L
                    } ?: 0L
                }.getOrDefault(0L)
                // Example: a handshake 2 minutes ago is under 180,000 ms, so it is fresh and the
                // next poll waits 15 s.
                val fresh = latestHandshakeEpochMillis > 0 &&
                    System.currentTimeMillis() - latestHandshakeEpochMillis < 3 * 60_000L
                handshakeRecent.value = fresh
                delay(if (handshakeRecent.value) 15_000L else 1_500L)
            }
            // Cleared when the loop ends because the tunnel disconnected.
            handshakeRecent.value = false
        }
    }

}
