@file:JvmName("Pages")
package pages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.billing.ui.AppComponents
import app.billing.ui.BillingScreenLambda
import app.vpn2.HomeViewModel

/** The settings screen: split tunnelling, auto-connect and always-on, over the backdrop. */
fun secondScreen(vm: HomeViewModel, composer: Composer, changed: Int) = AppComponents.FillBox(
    Modifier, ComposableLambda(-6, BillingScreenLambda(vm, vm.splitConfig.value, composer.consume(LocalContext), 1), true), composer, 0,
)
