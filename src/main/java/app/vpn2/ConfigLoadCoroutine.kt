package app.vpn2

import app.billing.ui.BillingActions
import app.model.AdminOverview
import app.vpn.TunnelManager
import org.json.JSONObject

internal suspend fun loadConfig(userId: Int, viewModel: HomeViewModel) {
    // The admin confirms the user's pending CliQ payment; awaited for ordering only, its result is
    // discarded.
    viewModel.collectFlow { viewModel.api.request("/admin/confirm", JSONObject().put("user_id", userId)) }
    val overview = viewModel.collectFlow(BillingActions(viewModel, 5)) as AdminOverview
    viewModel.adminOverview.value = overview
    // Reached only if both collections return without throwing.
    viewModel.setUiError(UiMessage(null, 2131361794))
}

internal suspend fun connectAndReport(viewModel: HomeViewModel) {
    val region = TunnelManager.connectTunnel(false)
    viewModel.setUiError(
        UiMessage(
            region,
            2131361937
        )
    )
}
