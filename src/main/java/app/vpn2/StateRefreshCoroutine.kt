package app.vpn2

import app.billing.ui.BillingActions

internal suspend fun stateRefreshMode0(viewModel: HomeViewModel) {
    val overview = viewModel.collectFlow(BillingActions(viewModel, 6))
    viewModel.errorMessage.value = overview
}

internal suspend fun stateRefreshMode1(viewModel: HomeViewModel) {
    val s = viewModel.collectFlow(BillingActions(viewModel, 7))
    // Modes 1 and 2 both write pendingAction; the later completion wins.
    viewModel.pendingAction.value = s
}

internal suspend fun stateRefreshMode2(viewModel: HomeViewModel) {
    val s = viewModel.collectFlow(BillingActions(viewModel, 8))
    viewModel.pendingAction.value = s
}

internal suspend fun stateRefreshMode3(viewModel: HomeViewModel) {
    val loginState = viewModel.collectFlow(BillingActions(viewModel, 9))
    viewModel.loginError.value = loginState
    val value = viewModel.loginError.value
    // A null loginError leaves tokenState null.
    val s = value?.status
    viewModel.tokenState.value = s
}

internal suspend fun stateRefreshMode4(viewModel: HomeViewModel) {
    val emailState = viewModel.collectFlow(BillingActions(viewModel, 12))
    viewModel.emailError.value = emailState
    // Without an account, only emailError is updated.
    if (!viewModel.hasAccount.value) return
    viewModel.login()
    if (viewModel.splitAppsState.value.onLaunch) {
        val value = viewModel.loginResult.value
        // Permission is asked for only with a non-null, subscribed loginResult and auto-connect
        // off.
        if (value != null && value.subscribed && !viewModel.isAutoConnectEnabled()) {
            viewModel.requestVpnPermission()
        }
    }
}
