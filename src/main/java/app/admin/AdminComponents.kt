/*
 * Builds the admin screen's small pieces in Compose: a count card, a selectable filter chip, a
 * user card and a gray label. Each takes a Composer and a changed mask. The cards take their fills
 * and borders from AppColors. userRow wraps BillingPanel kind 0, carrying the user, the callback
 * and the enabled flag, in a ComposableLambda for AppComponents.ContentRow to lay out.
 */
@file:JvmName("AdminComponents")
package app.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.ui.AppColors
import app.billing.ui.AppComponents
import app.billing.ui.BillingPanel
import app.model.AdminUser

/** One count of the overview, raised when highlight is set. */
fun statCard(label: String, value: Int, modifier: Modifier, highlight: Boolean, composer: Composer, changed: Int, defaults: Int) = Column(
    modifier.background(if (highlight) AppColors.accentSoft else AppColors.card, RoundedCornerShape(14.dp))
        .border(1f, if (highlight) AppColors.accent else AppColors.border, RoundedCornerShape(14.dp)).padding(12.dp),
) {
    // The count is printed as plain digits above its label, e.g. 1234 shows as "1234"; highlight
    // swaps the fill and the border together, so the two always agree.
    Text(value.toString(), style = MaterialTheme.typography.headlineSmall)
    Text(label, color = AppColors.lightGray, style = MaterialTheme.typography.bodySmall)
}

/**
 * Selection changes both the fill and the text color; the click area includes the padding because
 * clickable comes before padding in the chain.
 */
fun filterChip(text: String, selected: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) = Text(
    text, Modifier.background(if (selected) AppColors.accentSoft else AppColors.chip, CircleShape).clickable { onClick() }
        .padding(horizontal = 14.dp, vertical = 8.dp),
    color = if (selected) AppColors.accent else AppColors.textSecondary,
)

/** A user's card: email, labels, dates and the confirm or activate action. */
fun userRow(user: AdminUser, enabled: Boolean, onConfirm: () -> Any?, composer: Composer, changed: Int) =
    AppComponents.ContentRow(Modifier, ComposableLambda(-4, BillingPanel(0, user, onConfirm, enabled), true), composer, 0)

fun label(text: String, composer: Composer, changed: Int) = Text(text, color = AppColors.lightGray)
