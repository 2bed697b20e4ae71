package com.torridex.app.auto

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.vpn.TunnelManager
import app.vpn.service.ProfileFontFactory

/** After the device starts, starts the auto-connect monitor as a boot start. */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        TunnelManager.init(context)
        ProfileFontFactory.startAutoConnectMonitor(context, true)
    }
}
