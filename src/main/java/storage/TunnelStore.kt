package storage

import android.content.SharedPreferences

/** The app's preferences: the session token, the tunnel key and the keep_connected flag. */
class TunnelStore(@JvmField val prefs: SharedPreferences) {
    val token: String? get() = prefs.getString("token", null)
}
