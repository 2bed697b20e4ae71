/*
 * Renders the signed-in home and subscription screens in Jetpack Compose, reading state from a
 * HomeViewModel that most composables get by casting the BillingActions they receive. HomeScreen
 * lays out the top bar and then the dashboard. The dashboard derives connection and toggle state
 * from isEnabled, connected, isBusy and the loaded account, then picks between a renewal card and
 * a manage-billing button. PaywallScreen keeps the subscribe form's local state and hands it to
 * SubscribeForm. User actions go back to the view model through method references such as toggle,
 * manageBilling and signOut, so the composables never change account or tunnel state themselves.
 */
@file:JvmName("SubscriptionScreens")
package app.billing.ui

import androidx.compose.runtime.mutableStateOf
import app.model.Account
import app.model.CliqPayment
import app.model.PublicInfo
import app.model.SplitConfig
import app.model.SplitMode
import app.vpn2.AppViewModel
import app.vpn2.BillingActions
import app.vpn2.HomeViewModel
import app.vpn2.UiMessage
import app.widgets.PowerButton
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.ZoneId
import kotlinx.coroutines.delay

/**
 * Fixed IANA zone for Amman, resolved once when the file's class loads; ZoneId.of throws at that
 * point if the id is not recognised.
 */
@JvmField
val jordanZone: ZoneId = ZoneId.of("Asia/Amman")

// Message ids shown in the success color
val successResIds: Set<Int> = setOf(
    2131361872,
    2131361867,
    2131361868,
    2131361877,
    2131361876,
    2131361874,
    2131361871,
    2131361875,
    2131361873,
    2131361870,
    2131361901,
    2131361869
)

/**
 * Shows a muted label over a monospace value, with an optional copy button whose icon switches to
 * a check mark for about 1.5 seconds after copying.
 */
@Composable
fun DetailRow(label: String, value: String, copyable: Boolean = true) {
    val clipboard = LocalClipboardManager.current
    // Keyed on value, so a row reused for a different value starts with the copy icon again
    // instead of keeping an earlier check mark.
    val copied = remember(value) { mutableStateOf(false) }
    // Resets the copied marker after a short while
    LaunchedEffect(copied.value) {
        // The effect restarts only when copied.value changes, so a second tap while the check is
        // shown does not extend the 1500 ms; resetting to false restarts the effect once more, and
        // that run does nothing.
        if (copied.value) {
            delay(1500)
            copied.value = false
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = label,
                color = AppColors.muted,
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                text = value,
                fontSize = 17.sp,
                fontFamily = FontFamily.Monospace
            )
        }
        if (copyable) {
            TextButton(onClick = {
                clipboard.setText(AnnotatedString(value))
                copied.value = true
            }) {
                Icon(
                    if (copied.value) Icons.Default.Check else Icons.Default.ContentCopy,
                    contentDescription = null
                )
            }
        }
    }
}

@Composable
fun HomeScreen(model: BillingActions, composer: Composer = currentComposer, changed: Int = 0) {
    // Order matters: the top bar sits above the dashboard inside the same scaffold column.
    ScreenScaffold(null) {
        TopBar(model)
        Dashboard(model)
    }
}

@Composable
fun MessageText(message: UiMessage?, composer: Composer = currentComposer, changed: Int = 0) {
    // A null message renders nothing and takes no space in the layout.
    if (message == null) return
    val resId = message.resId
    val isSuccess = resId in successResIds
    val arg = message.arg
    // The message's arg, when present, fills the string resource's format placeholder; otherwise
    // the plain string is used.
    val text = if (arg != null) stringResource(resId, arg) else stringResource(resId)
    // Ids listed in successResIds take the success color and every other id takes the secondary
    // text color, so a new success message must be added to that set to be colored.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = if (isSuccess) AppColors.success else AppColors.textSecondary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
fun RenewCard(model: BillingActions, composer: Composer = currentComposer, changed: Int = 0) {
    val vm = model as HomeViewModel
    // Renders nothing until both profile and account are loaded, even if Dashboard has already
    // decided a renewal is needed.
    val profile: PublicInfo = vm.profile.value ?: return
    val account: Account = vm.account.value ?: return
    // Only these five billing statuses count as an existing subscription; for example "canceled"
    // or a null status gives false, and RenewOptions receives that flag.
    val hasSubscription = account.billingStatus in setOf("active", "trialing", "past_due", "unpaid", "incomplete")
    SectionCard(null) {
        RenewOptions(vm, profile, hasSubscription)
    }
}

@Composable
fun PulsingDot() {
    val transition = rememberInfiniteTransition(label = "dot")
    // Alpha runs from 1 to 0.35 over 900 ms and back again, repeating for as long as the dot stays
    // in composition.
    val dotAlpha = transition.animateFloat(
        initialValue = 1f,
        targetValue = 0.35f,
        animationSpec = infiniteRepeatable(tween(900), RepeatMode.Reverse),
        label = "a"
    )
    Box(
        Modifier
            .size(7.dp)
            .graphicsLayer { alpha = dotAlpha.value }
            .clip(CircleShape)
            .background(AppColors.accent)
    )
}

@Composable
fun SplitTunnelChip(model: BillingActions, composer: Composer = currentComposer, changed: Int = 0) {
    val vm = model as HomeViewModel
    val config: SplitConfig = vm.splitConfig.value
    val apps = config.apps
    // Mode ALL or an empty app list both fall back to the generic label; with mode INCLUDE and 3
    // apps the first counted format is filled with 3, and any other mode uses the second counted
    // format.
    val text = if (config.mode != SplitMode.ALL && apps.isNotEmpty()) {
        if (config.mode == SplitMode.INCLUDE) {
            stringResource(2131361928, apps.size)
        } else {
            stringResource(2131361927, apps.size)
        }
    } else {
        stringResource(2131361926)
    }
    Text(
        text = text,
        modifier = Modifier
            .padding(top = 4.dp)
            .clip(CircleShape)
            .background(AppColors.chip)
            .border(1.dp, AppColors.border, CircleShape)
            .clickable(role = Role.Button) { vm.openSplitTunneling() }
            .padding(horizontal = 14.dp, vertical = 8.dp),
        color = AppColors.highlight,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
fun StatusPill(connected: Boolean, composer: Composer = currentComposer, changed: Int = 0) {
    // The dot and label color fades between accent and muted instead of jumping when the
    // connection state flips.
    val color = animateColorAsState(if (connected) AppColors.accent else AppColors.muted, label = "pill")
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(if (connected) AppColors.accentSoft else AppColors.chip)
            .border(1.dp, if (connected) AppColors.accent.copy(alpha = 0.35f) else AppColors.border, CircleShape)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Connected shows the pulsing dot; otherwise a still dot in the animated color is drawn at
        // the same 7 dp size, so the pill's width stays the same.
        if (connected) {
            PulsingDot()
        } else {
            Box(
                Modifier
                    .size(7.dp)
                    .clip(CircleShape)
                    .background(color.value)
            )
        }
        Text(
            text = stringResource(if (connected) 2131361857 else 2131361864),
            color = color.value,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Lays out the CliQ transfer details from a CliqPayment, followed by a warning-tinted block that
 * repeats the payment code with its validity.
 */
@Composable
fun CliqPaymentCard(payment: CliqPayment, composer: Composer = currentComposer, changed: Int = 0) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(AppColors.card)
            .border(1.dp, AppColors.border, RoundedCornerShape(18.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = stringResource(2131361853),
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = stringResource(2131361852),
            color = AppColors.textSecondary,
            style = MaterialTheme.typography.bodyLarge
        )
        DetailRow(stringResource(2131361845), payment.alias)
        // The beneficiary is shown without a copy button; the alias, amount and reference can each
        // be copied.
        DetailRow(stringResource(2131361847), payment.beneficiary, copyable = false)
        // The amount is copied along with its " JOD" suffix, since the copy button copies exactly
        // the displayed value.
        DetailRow(stringResource(2131361846), "${payment.amountJod} JOD")
        DetailRow(stringResource(2131361851), payment.reference)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(AppColors.warning.copy(alpha = 0.1f))
                .border(1.dp, AppColors.warning.copy(alpha = 0.35f), RoundedCornerShape(14.dp))
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(2131361850),
                color = AppColors.warning,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = stringResource(2131361848, payment.code, payment.validHours),
                color = AppColors.highlight,
                style = MaterialTheme.typography.bodyLarge
            )
            DetailRow(stringResource(2131361849), payment.code)
        }
    }
}

@Composable
fun ColumnScope.Dashboard(model: BillingActions) {
    val vm = model as HomeViewModel
    val account = vm.account.value
    // && binds tighter than ||, so this is true when a loaded account has canConnect, or whenever
    // the tunnel is already enabled, even with no account.
    val canToggle = account != null && account.canConnect || vm.isEnabled()
    val connected = vm.isEnabled() && vm.connected.value
    // Enabled but not yet reporting connected is treated as connecting; when not enabled,
    // connected and connecting are both false.
    val connecting = vm.isEnabled() && !vm.connected.value
    val title = stringResource(if (vm.isEnabled()) 2131361863 else 2131361856)
    var status = stringResource(if (connected) 2131361857 else if (connecting) 2131361965 else 2131361864)
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // PowerButton receives status as computed above, before the reassignment below, so the
        // button and the headline can show different text.
        PowerButton(
            connected,
            vm.isBusy() || connecting,
            canToggle && !vm.isBusy(),
            title,
            status,
            model::toggle,
            0f
        )
    }
    Column(
        modifier = Modifier.fillMaxWidth().offset(y = (-14).dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Busy overrides everything; when disabled and not busy, an account that can connect gets
        // its own prompt. For example, not enabled, not busy and canConnect true: PowerButton gets
        // string 2131361864 while the headline shows 2131361944.
        status = when {
            vm.isBusy() -> stringResource(2131361858)
            vm.isEnabled() -> status
            canToggle -> stringResource(2131361944)
            else -> stringResource(2131361864)
        }
        Text(
            text = status,
            style = MaterialTheme.typography.headlineMedium
        )
        val profile = vm.profile.value
        if (profile != null) {
            Text(
                text = stringResource(2131361878, profile.email),
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        SplitTunnelChip(vm)
    }
    MessageText(vm.message.value)
    // Fades and slides in from a quarter of the card's height once the account first loads.
    AnimatedVisibility(
        visible = account != null,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it / 4 })
    ) {
        AccountCard(account, vm)
    }
    // An inactive or "expired" account gets the renewal card; any other loaded account gets the
    // manage-billing button, and with no account neither is shown.
    if (account != null && (!account.isActive || account.status == "expired")) {
        RenewCard(vm)
    } else if (account != null) {
        PrimaryButton(stringResource(2131361889), model::manageBilling, !vm.isBusy())
    }
    // Sign-out stays visible in every state but is disabled while the view model is busy.
    TextButton(
        onClick = model::signOut,
        modifier = Modifier.align(Alignment.CenterHorizontally),
        enabled = !vm.isBusy()
    ) {
        Icon(Icons.AutoMirrored.Filled.ExitToApp, contentDescription = null)
    }
}

@Composable
fun LabeledField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType,
    imeAction: ImeAction,
    isPassword: Boolean = false,
    hint: String? = null
) {
    // A label row with an optional hint aligned to its bottom, over a single-line outlined field;
    // the label's weight pushes the hint to the far end.
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.bodyLarge
            )
            if (hint != null) {
                Text(
                    text = hint,
                    color = AppColors.muted,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            singleLine = true,
            shape = RoundedCornerShape(14.dp),
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedContainerColor = AppColors.card,
                cursorColor = AppColors.accent,
                focusedBorderColor = AppColors.accent,
                unfocusedBorderColor = AppColors.border
            )
        )
    }
}

@Composable
fun TopBar(model: BillingActions, composer: Composer = currentComposer, changed: Int = 0) {
    Row(
        modifier = Modifier.fillMaxWidth().height(48.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppLogo(34)
        Text(
            text = stringResource(2131361815),
            modifier = Modifier.weight(1f),
            fontFamily = BrandFontFamily,
            style = MaterialTheme.typography.headlineSmall
        )
        val vm = model as HomeViewModel
        // Only signed-in users see the status pill and the action icons; otherwise the bar holds
        // just the logo and the title.
        if (vm.signedIn.value) {
            // Uses the same connected test as Dashboard, so the pill and the power button agree.
            StatusPill(vm.isEnabled() && vm.connected.value)
            val account = vm.account.value
            // The admin button appears only when the loaded account has isAdmin set.
            if (account != null && account.isAdmin) {
                IconButton(onClick = vm::openAdmin) {
                    Icon(Icons.Default.AdminPanelSettings, contentDescription = null)
                }
            }
            IconButton(onClick = { vm.openSettings() }) {
                Icon(Icons.Default.Settings, contentDescription = null)
            }
        }
    }
}

@Composable
fun PaywallScreen(model: BillingActions, composer: Composer = currentComposer, changed: Int = 0) {
    // rememberSaveable keeps the terms checkbox through configuration changes and process
    // recreation, while the payer name below uses plain remember and is lost then.
    val termsAccepted = rememberSaveable { mutableStateOf(false) }
    val payerName = remember { mutableStateOf("") }
    val vm = model as HomeViewModel
    val profile = vm.profile.value
    Spacer(Modifier.height(28.dp))
    AppHeader(null, 0f)
    Text(
        text = stringResource(2131361881),
        style = MaterialTheme.typography.headlineLarge
    )
    // Before the profile loads, a fallback subtitle replaces the one filled with plan name and
    // renewal date.
    val subtitle = if (profile != null) {
        stringResource(2131361880, profile.planName, profile.renewalDate)
    } else {
        stringResource(2131361915)
    }
    Text(
        text = subtitle,
        color = AppColors.textSecondary,
        style = MaterialTheme.typography.titleSmall
    )
    Image(
        painter = painterResource(2130968585),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)),
        contentScale = ContentScale.Fit
    )
    val loading = vm.loading.value
    // The two state holders are passed by reference, so SubscribeForm reads and writes them
    // directly, and loading is read here on each recomposition.
    SectionCard(null) {
        SubscribeForm(termsAccepted, payerName, vm, loading)
    }
}

/** The account's card, once the account is loaded. */
fun accountCard(vm: AppViewModel, composer: Composer, changed: Int) {
    (vm as HomeViewModel).account.value?.let { AccountCard(it, vm) }
}
