package app.vpn2

import app.billing.ui.BillingActions
import app.vpn.TunnelManager

internal suspend fun loadConfig(mode: Int, viewModel: HomeViewModel) {
    // Awaited for ordering only; its result is discarded.
    viewModel.collectFlow(ConfigSource(mode, 1, viewModel))
    val overview = viewModel.collectFlow(BillingActions(viewModel, 5))
    viewModel.errorMessage.value = overview
    // Reached only if both collections return without throwing.
    viewModel.setUiError(UiMessage(null, 2131361794))
}

internal suspend fun connectAndReport(viewModel: HomeViewModel) {
    val s = TunnelManager.connectTunnel(false)
    viewModel.setUiError(
        UiMessage(
            s,
            2131361937
        )
    )
}
