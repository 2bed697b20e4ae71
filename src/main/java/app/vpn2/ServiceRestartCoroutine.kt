package app.vpn2

import app.vpn.TunnelManager

/**
 * Only the second ViewModelTask argument differs from serviceSync and serviceCheck.
 */
internal suspend fun serviceRestart(viewModel: HomeViewModel) {
    TunnelManager.handshakeRecentView.collect(ViewModelTask(viewModel, 1))
}
