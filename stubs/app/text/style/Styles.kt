/* Stand-in for Compose's paragraph style and platform styles (Compose is not served here). */
package app.text.style

import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent

/** Compose's PlatformSpanStyle: nothing to set on Android. */
class SpanStyle {
    override fun equals(other: Any?) = other is SpanStyle
    override fun hashCode() = 0
}

/** Compose's PlatformParagraphStyle. */
data class ParagraphStyle(@JvmField val includeFontPadding: Boolean)

/** Compose's ParagraphStyle: the paragraph-level part of a text style. */
class TextStyle(
    @JvmField val textAlign: Int, @JvmField val textDirection: Int, @JvmField val lineHeight: Long,
    @JvmField val textIndent: TextIndent?, @JvmField val paragraphStyle: ParagraphStyle?,
    @JvmField val textDecoration: TextDecoration?, @JvmField val lineBreak: Int, @JvmField val hyphens: Int,
    @JvmField val lineHeightStyle: LineHeightStyle?,
)
