package app.vpn2

import app.billing.ui.BillingActions
import app.model.AdminOverview
import app.model.CliqPayment
import app.model.PublicInfo

internal suspend fun loadAdminOverview(viewModel: HomeViewModel) {
    val overview = viewModel.collectFlow(BillingActions(viewModel, 6)) as AdminOverview
    viewModel.adminOverview.value = overview
}

internal suspend fun loadPortalUrl(viewModel: HomeViewModel) {
    val url = viewModel.collectFlow(BillingActions(viewModel, 7)) as String
    // The portal and checkout URLs both go to pendingAction; the later completion wins.
    viewModel.pendingAction.value = url
}

internal suspend fun loadCheckoutUrl(viewModel: HomeViewModel) {
    val url = viewModel.collectFlow(BillingActions(viewModel, 8)) as String
    viewModel.pendingAction.value = url
}

internal suspend fun requestCliqPayment(viewModel: HomeViewModel) {
    val payment = viewModel.collectFlow(BillingActions(viewModel, 9)) as CliqPayment
    viewModel.cliqPayment.value = payment
    val current = viewModel.cliqPayment.value
    // A null cliqPayment leaves paymentStatus null.
    val status = current?.status
    viewModel.paymentStatus.value = status
}

internal suspend fun loadPublicInfoAndAccount(viewModel: HomeViewModel) {
    val info = viewModel.collectFlow(BillingActions(viewModel, 12)) as PublicInfo
    viewModel.profile.value = info
    // Without an account, only profile is updated.
    if (!viewModel.signedIn.value) return
    viewModel.login()
    if (viewModel.splitConfig.value.onLaunch) {
        val account = viewModel.account.value
        // Permission is asked for only with a non-null, subscribed account and auto-connect
        // off.
        if (account != null && account.subscribed && !viewModel.isAutoConnectEnabled()) {
            viewModel.requestVpnPermission()
        }
    }
}
