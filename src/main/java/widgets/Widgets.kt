/*
 * Screen-level composables. The admin screen keeps its chip filter in remembered state and passes
 * it, with the view model's admin overview, to a content lambda inside a fill box. The update
 * dialog reads the manager's state on every composition and emits nothing while it is Idle. Title
 * and body are text over the theme's typography, and body picks the secondary colour when muted.
 */
@file:JvmName("Widgets")
package widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.group
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit
import app.billing.ui.AppColors
import app.billing.ui.AppComponents
import app.billing.ui.BillingScreenLambda
import app.billing.ui.UserFilter
import app.update.UpdateContent
import app.update2.Idle
import app.update2.UpdateManager
import app.vpn2.HomeViewModel

/** The admin screen: the overview, filtered by the chosen chip, over the backdrop. */
fun fourthScreen(vm: HomeViewModel, composer: Composer, changed: Int) {
    // remember keeps the same state object across recompositions, so the chosen chip survives
    // redraws; it starts at ALL.
    val filter = remember { mutableStateOf(UserFilter.ALL) }
    AppComponents.FillBox(Modifier, ComposableLambda(-5, BillingScreenLambda(vm.adminOverview.value, vm, filter, 0), true), composer, 0)
}

/** The updater's dialog over the screen, for any state but Idle. */
fun updateDialog(manager: UpdateManager, composer: Composer, changed: Int) {
    val state = manager.getState()
    // Since state is read again on each composition, the whole Dialog group is dropped on the
    // first composition after the manager returns to Idle.
    if (state !is Idle) group("Dialog") { emit(it, Modifier, null, "Dialog") { UpdateContent(state, 2, manager).invoke(it, 0) } }
}

fun title(text: String, composer: Composer, changed: Int) = Text(text, style = MaterialTheme.typography.titleLarge)

fun body(text: String, muted: Boolean, composer: Composer, changed: Int, defaults: Int) =
    Text(text, color = if (muted) AppColors.textSecondary else AppColors.onBackground, style = MaterialTheme.typography.bodyLarge)
