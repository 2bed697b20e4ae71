package app.vpn2

import app.model.VpnSettings

/** The view model's settings, busy state, message and navigation, as the screens call them. */
interface BillingActions {
    fun applySettings(update: (VpnSettings) -> VpnSettings, launchVpn: Boolean)

    fun saveSettings(update: (VpnSettings) -> VpnSettings, startVpn: Boolean)

    fun isSaving(): Boolean

    fun isAutoConnectEnabled(): Boolean

    fun setUiError(value: UiMessage?)

    fun setScreen(value: Screen)
}
