package com.torridex.app.auto

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.IBinder
import android.util.Log

import app.vpn.TunnelManager
import app.vpn.service.NetworkChangeCallback
import app.vpn.service.NetworkType
import app.vpn.service.ServiceCompat

import com.torridex.app.MainActivity
import com.torridex.app.R

import graph.AppGraph

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Foreground service that keeps a status notification up, listens for internet-capable networks
 * and runs auto-connect through [AppGraph].
 */
class AutoConnectService : Service() {

    private lateinit var connectivity: ConnectivityManager
    /**
     * SupervisorJob keeps one failed attempt from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The type of each currently available network, written from the callback thread.
     */
    @JvmField
    val callbacks = ConcurrentHashMap<Network, NetworkType>()

    /**
     * Written from onStartCommand and cleared from an IO coroutine, hence volatile.
     */
    @Volatile private var bootPending = false

    private val networkCallback = NetworkChangeCallback(this)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        TunnelManager.init(this)
        connectivity = getSystemService(ConnectivityManager::class.java)!!
        createChannel()
        // startForeground runs here through showStatusNotification, before any network work.
        showStatusNotification(getString(R.string.auto_connect_on))
        connectivity.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            networkCallback,
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a sticky restart, or a missing extra counts as a normal start.
        if (intent?.getBooleanExtra(EXTRA_BOOT, false) == true) {
            // A boot start: remember it when the on-boot setting is enabled.
            if (AppGraph.settings.settings.value.onBoot) {
                bootPending = true
            }
        }
        // Attempt right away as well.
        launchAutoConnect()
        return START_STICKY
    }

    override fun onDestroy() {
        // Unregistering a callback that was never registered throws, so the error is swallowed.
        runCatching { connectivity.unregisterNetworkCallback(networkCallback) }
        scope.cancel()
        super.onDestroy()
    }

    private var connectJob: Job? = null

    /**
     * Cancels any running attempt and starts a new one in [scope], off the network-callback thread.
     */
    @Synchronized
    fun launchAutoConnect() {
        // A newer trigger cancels the running attempt, so at most one is meant to be in flight.
        connectJob?.cancel()
        connectJob = scope.launch { runAutoConnect() }
    }

    suspend fun runAutoConnect() {
        if (!AppGraph.canAutoConnect(bootPending, callbacks.values)) {
            showStatusNotification(getString(R.string.auto_connect_unavailable))
            return
        }
        // A failed attempt becomes an error notification instead of an exception in the scope; a
        // cancelled one, replaced by a newer attempt, posts nothing.
        val result = runCatching { AppGraph.autoConnect(true) }

        result.onSuccess { status ->
            bootPending = false
            showStatusNotification(getString(R.string.auto_connect_status, status))
        }
        result.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            Log.w("ExampleTunnel", "auto-connect failed", error)
            showStatusNotification(getString(R.string.auto_connect_error))
        }
    }

    private fun createChannel() {
        val channel =
            NotificationChannel(CHANNEL_ID, getString(R.string.auto_connect_channel), NotificationManager.IMPORTANCE_LOW)
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
    }

    private fun showStatusNotification(text: String) {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every update.
        val pending = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(text)
            .setContentIntent(pending)
            .setOngoing(true)
            .build()
        // From API 34 a foreground service type must be passed to startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceCompat.startAutoConnectForeground(this, notification)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        /**
         * Notification channel and id of the status notification, and the extra marking a boot start.
         */
        const val CHANNEL_ID = "auto_protect"
        /**
         * One fixed id, so each status update replaces the same notification.
         */
        const val NOTIFICATION_ID = 7
        const val EXTRA_BOOT = "boot"
    }
}
