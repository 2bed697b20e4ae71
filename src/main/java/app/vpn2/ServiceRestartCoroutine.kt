package app.vpn2

import app.vpn.TunnelManager

/**
 * Only the state collected into differs from serviceSync and serviceCheck.
 */
internal suspend fun serviceRestart(viewModel: HomeViewModel) {
    TunnelManager.handshakeRecentView.collect { viewModel.connected.value = it }
}
