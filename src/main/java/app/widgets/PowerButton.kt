package app.widgets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.billing.ui.AppColors
import app.billing.ui.CircleProgressDrawer

/** The round connect button: its action and state, with a spinning arc while busy. */
fun PowerButton(connected: Boolean, busy: Boolean, enabled: Boolean, title: String, status: String, onClick: () -> Unit, alpha: Float,
    composer: Composer = currentComposer, changed: Int = 0) = Box(
    Modifier.size(180.dp).clip(CircleShape).background(if (connected) AppColors.accentSoft else AppColors.card).clickable(enabled) { onClick() },
    Alignment.Center,
) {
    if (busy) Canvas(Modifier.size(180.dp), CircleProgressDrawer(6f), currentComposer, 0)
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        Text(status, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
    }
}
