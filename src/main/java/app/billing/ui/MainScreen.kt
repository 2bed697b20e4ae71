/*
 * Chooses the top-level screen from the view model's state and builds the sign-in form and the
 * subscription options. Each branch of mainScreen runs in its own keyed group, so switching
 * branches drops the old screen's remembered state. The forms start sign-in or registration
 * through runLogin inside vm.launchSettingsSync.
 */
@file:JvmName("MainScreens")
package app.billing.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.group
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.model.PublicInfo
import app.vpn2.HomeViewModel
import app.vpn2.runLogin
import com.torridex.app.R

/** The main screen: the sign-in form, the paywall for an account that never had a plan, else home. */
fun mainScreen(vm: HomeViewModel, composer: Composer, changed: Int) {
    val account = vm.account.value
    // Being signed out wins over everything else. The paywall needs a loaded account that is not
    // subscribed and has no activeUntil. A null account, or one whose plan lapsed but still has a
    // date, gets the home screen.
    when {
        !vm.signedIn.value -> group(1) { ScreenScaffold(null) { SignInForm(vm) } }
        account != null && !account.subscribed && account.activeUntil == null -> group(2) {
            ScreenScaffold(null) {
                TopBar(vm)
                PaywallScreen(vm)
                TextButton(vm::signOut) { Icon(Icons.AutoMirrored.Filled.ExitToApp, null) }
            }
        }
        else -> group(3) { HomeScreen(vm) }
    }
}

fun SignInForm(vm: HomeViewModel) {
    // remember keeps the typed text across recompositions only; both fields start empty each time
    // the form enters the composition.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    AppHeader(null, 0f)
    LabeledField(stringResource(R.string.email), email.value, { email.value = it }, KeyboardType.Email, ImeAction.Next)
    LabeledField(stringResource(R.string.password), password.value, { password.value = it }, KeyboardType.Password, ImeAction.Done, true)
    MessageText(vm.message.value)
    // Both buttons are off while the view model is busy; they differ only in runLogin's last
    // argument, false to sign in and true to create the account.
    PrimaryButton(stringResource(R.string.sign_in), { vm.launchSettingsSync { runLogin(vm, email.value, password.value, false) } }, !vm.isBusy())
    AppComponents.OutlinedButton(stringResource(R.string.create_account), { vm.launchSettingsSync { runLogin(vm, email.value, password.value, true) } },
        !vm.isBusy(), null, currentComposer, 0, 0)
}

/** The plan's price and payment ways (card, CliQ), with the CliQ payment's card once requested. */
fun RenewOptions(vm: HomeViewModel, profile: PublicInfo, hasSubscription: Boolean) {
    BillingPanel(1, vm, profile, hasSubscription).invoke(ColumnScope.instance, currentComposer, 0)
}

fun SubscribeForm(termsAccepted: MutableState<Boolean>, payerName: MutableState<String>, vm: HomeViewModel, loading: Boolean) {
    // Nothing is drawn until the profile has loaded, and the options are always shown as for an
    // account without a subscription.
    vm.profile.value?.let { RenewOptions(vm, it, false) }
}
