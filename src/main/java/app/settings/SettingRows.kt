/*
 * Builds the settings screen's rows. The radio row, value row and switch row share one full-width
 * clickable layout. AlwaysOnCard fills a card with an explanation and a row that opens the system
 * VPN settings.
 */
@file:JvmName("SettingRows")
package app.settings

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.ui.AppColors

/**
 * The click area spans the full width and takes in the vertical padding, since clickable comes
 * before padding.
 */
private fun row(onClick: () -> Any?, content: () -> Unit) = Row(
    Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp), Arrangement.spacedBy(12.dp), Alignment.CenterVertically,
) { content() }

/** One choice of a group: the radio mark, then its label. */
fun radioRow(label: String, selected: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) = row(onClick) {
    emit(composer, Modifier, null, "RadioButton", value = selected)
    Text(label)
}

/** A label with its value, opening more when clicked. */
fun textRow(label: String, value: String, onClick: () -> Any?, composer: Composer, changed: Int) = row(onClick) {
    Text(label)
    Text(value, color = AppColors.lightGray)
}

/** A label with its switch; a click flips it. */
fun toggleRow(label: String, checked: Boolean, onChange: (Boolean) -> Any?, composer: Composer, changed: Int) = row({ onChange(!checked) }) {
    // A click calls onChange with the opposite of checked, e.g. a switch showing true reports
    // false; the switch only changes once the caller passes the new value back in.
    Text(label)
    emit(composer, Modifier, null, "Switch", value = checked)
}

/** The always-on card: what it does, and the way to Android's VPN settings where it is set. */
class AlwaysOnCard(kind: Int, private val context: Context) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(stringResource(2131361811), color = AppColors.lightGray)
        // NEW_TASK is needed to start an activity from a Context that is not an Activity; the
        // value column is left empty.
        return textRow(stringResource(2131361812), "", { context.startActivity(Intent(Settings.ACTION_VPN_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }, composer as Composer, 0)
    }
}
