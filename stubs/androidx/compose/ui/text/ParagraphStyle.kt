/* Stand-in for Compose's paragraph style and platform styles (Compose is not served here). */
package androidx.compose.ui.text

import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent

/** Nothing to set on Android. */
class PlatformSpanStyle {
    override fun equals(other: Any?) = other is PlatformSpanStyle
    override fun hashCode() = 0
}

data class PlatformParagraphStyle(@JvmField val includeFontPadding: Boolean)

/** The paragraph-level part of a text style. */
class ParagraphStyle(
    @JvmField val textAlign: Int, @JvmField val textDirection: Int, @JvmField val lineHeight: Long,
    @JvmField val textIndent: TextIndent?, @JvmField val paragraphStyle: PlatformParagraphStyle?,
    @JvmField val textDecoration: TextDecoration?, @JvmField val lineBreak: Int, @JvmField val hyphens: Int,
    @JvmField val lineHeightStyle: LineHeightStyle?,
)
