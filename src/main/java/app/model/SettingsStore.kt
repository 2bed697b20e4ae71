/*
 * Reads the saved VPN settings once, at construction, into a state flow that others can watch.
 */
package app.model

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The VPN settings, read back from the keys HomeViewModel.saveSettings writes. */
class SettingsStore(@JvmField val prefs: SharedPreferences) {
    /**
     * Missing keys give split mode ALL, no split apps and every auto-connect switch off; a stored
     * split_mode that is not a SplitMode name makes valueOf throw IllegalArgumentException.
     */
    val mutableSettings = MutableStateFlow(
        VpnSettings(
            SplitMode.valueOf(prefs.getString("split_mode", null) ?: "ALL"),
            prefs.getStringSet("split_apps", null) ?: emptySet(),
            prefs.getBoolean("on_launch", false),
            prefs.getBoolean("on_boot", false),
            prefs.getBoolean("on_wifi", false),
            prefs.getBoolean("on_mobile", false),
        )
    )

    @JvmField
    val settings: StateFlow<VpnSettings> = mutableSettings.asStateFlow()
}
