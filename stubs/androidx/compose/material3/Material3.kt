/* Stand-in for Compose's material3 buttons, icon, text field and theme called from Kotlin and Java (Compose is not served here). */
@file:JvmName("ButtonKt")
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.group
import androidx.compose.ui.Clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.emit
import androidx.compose.ui.text.TextStyle

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) =
    group(content.javaClass) { emit(it, modifier.then(Clickable(onClick, enabled)), null, "Button") { RowScope.instance.content() } }

fun TextButton(
    onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, content: Function3<RowScope, Composer, Int, Any?>,
    composer: Composer, changed: Int, defaults: Int,
) = emit(composer, (modifier ?: Modifier).then(Clickable(onClick, enabled)), null, "Button") { content.invoke(RowScope.instance, composer, 0) }

fun IconButton(onClick: () -> Unit, content: () -> Unit) =
    group(content.javaClass) { emit(it, Modifier.then(Clickable(onClick, true)), null, "Button") { content() } }

fun Icon(imageVector: ImageVector, contentDescription: String?) = group("Icon") { Icon(imageVector, contentDescription, 0L, it, 0) }

/**
 * Keyboard options, transformation, colours and shape are ignored, so only the value and change
 * callback reach the node.
 */
fun OutlinedTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, visualTransformation: Any? = null,
    keyboardOptions: Any? = null, singleLine: Boolean = false, shape: Any? = null, colors: Any? = null,
) = group("TextField") { emit(it, modifier, null, "TextField", value = value, onValueChange = { v -> onValueChange(v as String) }) }

object OutlinedTextFieldDefaults {
    fun colors(unfocusedContainerColor: Long = 0L, cursorColor: Long = 0L, focusedBorderColor: Long = 0L, unfocusedBorderColor: Long = 0L): Any = "colors"
}

/**
 * Every style is a default TextStyle, not the sizes and weights of Compose's Material 3 type
 * scale.
 */
class Typography {
    val bodySmall = TextStyle()
    val bodyLarge = TextStyle()
    val titleSmall = TextStyle()
    val titleMedium = TextStyle()
    val titleLarge = TextStyle()
    val headlineSmall = TextStyle()
    val headlineMedium = TextStyle()
    val headlineLarge = TextStyle()
}

object MaterialTheme {
    val typography = Typography()
}
