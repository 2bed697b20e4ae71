@file:JvmName("AccountViews")
package v2

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.billing.ui.CallbackAction
import app.model.Account

/** An account's row: its email, running the action when clicked. */
fun accountSection(account: Account, action: CallbackAction, composer: Composer, changed: Int) = Text(account.email, Modifier.clickable { action() })
