/*
 * Copies each connectedStateView emission into autoConnectEnabled until collection stops.
 */
package app.vpn2

import app.vpn.TunnelManager

internal suspend fun serviceSync(viewModel: HomeViewModel) {
    TunnelManager.connectedStateView.collect { viewModel.autoConnectEnabled.value = it }
}
