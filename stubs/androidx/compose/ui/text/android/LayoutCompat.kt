/*
 * Stand-in for Compose's ellipsis paddings of an android.text.Layout line (Compose is not served
 * here): how far an ellipsized line's text lies outside the layout on the left and on the right.
 */
package androidx.compose.ui.text.android

import android.graphics.Paint
import android.text.Layout
import kotlin.math.abs

object LayoutCompat {
    private const val ELLIPSIS = "\u2026"

    private fun ellipsisEnd(layout: Layout, line: Int, paint: Paint) =
        layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line)) + paint.measureText(ELLIPSIS)

    private fun divisor(layout: Layout, line: Int) = if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) 2 else 1

    /** Left padding of an ellipsized line that starts left of the layout. */
    @JvmStatic fun getEllipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
        val left = layout.getLineLeft(line)
        if (layout.getEllipsisCount(line) <= 0 || left >= 0) return 0f
        return abs(left) + (layout.width - (ellipsisEnd(layout, line, paint) - left)) / divisor(layout, line)
    }

    /** Right padding (negative) of an ellipsized line that ends right of the layout. */
    @JvmStatic fun getEllipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
        val right = layout.getLineRight(line)
        if (layout.getEllipsisCount(line) <= 0 || right <= layout.width) return 0f
        return (layout.width - right) - (layout.width - ellipsisEnd(layout, line, paint)) / divisor(layout, line)
    }
}
