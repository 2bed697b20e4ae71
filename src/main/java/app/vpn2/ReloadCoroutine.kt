/*
 * Thin wrappers forwarding account and tunnel actions to HomeViewModel and TunnelManager.
 */
package app.vpn2

import app.vpn.TunnelManager

internal suspend fun reloadAccount(viewModel: HomeViewModel) {
    viewModel.login()
}

internal suspend fun signOutAccount(viewModel: HomeViewModel) {
    viewModel.signOut(null)
}

internal suspend fun toggleTunnel(viewModel: HomeViewModel) {
    // False requests VPN permission; true disconnects the tunnel and reports a UI message.
    if (!viewModel.isAutoConnectEnabled()) {
        viewModel.requestVpnPermission()
    } else {
        TunnelManager.disconnectTunnel()
        viewModel.setUiError(
            UiMessage(
                null,
                2131361938
            )
        )
    }
}

/**
 * Just invokes action in the caller's coroutine.
 */
internal suspend fun runAction(action: suspend () -> Unit) {
    action()
}
