@file:JvmName("Labels")
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.unit.dp
import app.billing.ui.AppColors

/** A small coloured pill: a payment way, plan or role. */
fun label(text: String, color: Long, composer: Composer, changed: Int) = Text(
    text, Modifier.background(color.copy(alpha = 0.15f), CircleShape).padding(horizontal = 10.dp, vertical = 4.dp),
    color = color, style = MaterialTheme.typography.bodySmall,
)

/** A text, in the accent colour when selected. */
fun labeledItem(text: String, style: Int, modifier: Modifier?, selected: Boolean, composer: Composer, changed: Int, defaults: Int) =
    Text(text, modifier ?: Modifier, color = if (selected) AppColors.accent else AppColors.textSecondary)
