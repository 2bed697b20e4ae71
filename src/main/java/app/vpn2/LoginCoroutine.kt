/*
 * Signs in, stores the returned token in preferences, then marks the session signed in and starts
 * auto-connect monitoring.
 */
package app.vpn2

import app.billing.ui.LoginAction
import app.vpn.service.ProfileFontFactory

internal suspend fun runLogin(
    viewModel: HomeViewModel,
    username: String,
    password: String,
    remember: Boolean
) {
    val store = viewModel.prefs
    val token = viewModel.collectFlow(LoginAction(viewModel, username, password, remember)) as String
    val editor = store.prefs.edit()
    editor.putString("token", token)
    editor.apply()
    // The token is stored before signedIn flips and login() runs.
    viewModel.signedIn.value = true
    viewModel.login()
    ProfileFontFactory.startAutoConnectMonitor(viewModel.context, false)
}
