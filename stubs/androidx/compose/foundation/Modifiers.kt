/* Stand-in for Compose's background, border and clickable modifiers (Compose is not served here). */
@file:JvmName("ModifiersKt")
package androidx.compose.foundation

import androidx.compose.ui.Clickable
import androidx.compose.ui.Element
import androidx.compose.ui.Modifier

fun Modifier.background(color: Long, shape: Any? = null): Modifier = then(Element("background", color, shape))

fun Modifier.background(brush: Any): Modifier = then(Element("background", brush))

fun Modifier.border(width: Float, color: Long, shape: Any?): Modifier = then(Element("border", width, color, shape))

/**
 * Drops role, interactionSource and indication, which Compose applies for semantics and visual
 * feedback.
 */
fun Modifier.clickable(interactionSource: Any?, indication: Any?, enabled: Boolean, role: Any?, onClick: () -> Any?, defaults: Int): Modifier =
    then(Clickable(onClick, enabled))

fun Modifier.clickable(enabled: Boolean = true, role: Any? = null, onClick: () -> Unit): Modifier = then(Clickable(onClick, enabled))
