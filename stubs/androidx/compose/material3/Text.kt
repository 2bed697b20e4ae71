/* Stand-in for Compose's material Text (Compose is not served here): a text node. */
@file:JvmName("Text")
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.group

/**
 * Both overloads record only the text and drop colour, size, weight and style.
 */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = emit(composer, modifier ?: Modifier, null, "Text", text)

/** For Kotlin callers. */
fun Text(
    text: String, modifier: Modifier = Modifier, color: Long = 0L, fontSize: Long = 0L, fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null, textAlign: Int? = null, style: TextStyle? = null,
) = group("Text") { emit(it, modifier, null, "Text", text) }

/** Compose's LocalTextStyle. */
@JvmField val LocalTextStyle = androidx.compose.runtime.CompositionLocal { TextStyle() }

/** Provides style as the text style of content. */
fun ProvideTextStyle(style: TextStyle, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
    composer.provide(composer.currentCompositionLocalMap() + LocalTextStyle.provides(style)) { content.invoke(composer, 0) }
