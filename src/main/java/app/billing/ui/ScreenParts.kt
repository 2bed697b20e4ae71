/*
 * Supplies the screens' shared frame, card, button, logo, header and account card, each a thin
 * layer over AppComponents that passes the current composer with a zero changed mask.
 */
package app.billing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.model.Account
import app.vpn2.HomeViewModel
import app.widgets.label

/** The screens' frame: the backdrop with a column of content over it. */
fun ScreenScaffold(header: Any?, content: ColumnScope.() -> Unit) = AppComponents.FillBox(Modifier, ComposableLambda(-1, { _: Any?, _: Any?, _: Any? ->
    Column(Modifier.padding(20.dp), Arrangement.spacedBy(14.dp), content = content)
}, true), currentComposer, 0)

/**
 * A null modifier falls back to the plain Modifier; the content runs in the scope ContentRow
 * passes in, cast to ColumnScope.
 */
fun SectionCard(modifier: Modifier?, content: ColumnScope.() -> Unit) =
    AppComponents.ContentRow(modifier ?: Modifier, ComposableLambda(-2, { scope: Any?, _: Any?, _: Any? -> (scope as ColumnScope).content() }, true), currentComposer, 0)

fun PrimaryButton(text: String, onClick: () -> Unit, enabled: Boolean) = AppComponents.TextButton(text, onClick, enabled, null, currentComposer, 0, 0)

fun AppLogo(size: Int) = AppComponents.SizedIcon(size.toFloat(), currentComposer, 0)

val BrandFontFamily: FontFamily get() = AppComponents.fontFamily

fun AppHeader(modifier: Modifier?, alpha: Float) = Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    AppLogo(64)
    Text(stringResource(2131361815), fontFamily = BrandFontFamily, style = MaterialTheme.typography.headlineLarge)
}

/** The signed-in account: email, plan and the date it runs until. */
fun AccountCard(account: Account?, vm: HomeViewModel) = SectionCard(null) {
    // account must not be null: the !! throws NullPointerException before anything is drawn.
    Text(account!!.email, style = MaterialTheme.typography.titleMedium)
    val plan = account.planStatus
    // "active" and "trial" each get their own label and any other status gets the third. Only
    // "expired" turns amber, so an unknown status such as "paused" shows the third label in light
    // gray.
    label(stringResource(if (plan == "active") 2131361930 else if (plan == "trial") 2131361932 else 2131361931),
        if (plan == "expired") AppColors.amber else AppColors.lightGray, currentComposer, 0)
    // The date line appears only when activeUntil is set, with the text formatted by
    // BillingPanel.activeUntil.
    account.activeUntil?.let { Text(stringResource(2131361792, BillingPanel.activeUntil(it)), color = AppColors.lightGray, style = MaterialTheme.typography.bodySmall) }
}
