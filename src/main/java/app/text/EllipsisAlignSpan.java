/*
 * A leading-margin span that takes no indent space and only acts while drawing. On the last line
 * of the layout, if that line is ellipsized, it shifts the canvas right by the sum of the
 * ellipsized left and right paddings reported by LayoutCompat.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.compose.ui.text.android.LayoutCompat;

import app.textlayout.DefaultTextStyle;
import app.textlayout.TextDefaults;

import kotlin.jvm.internal.Intrinsics;

public final class EllipsisAlignSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Nothing happens without both a layout and a paint, because both are needed to measure
        // the line.
        if (layout != null && paint != null) {
            int line = layout.getLineForOffset(start);
            if (line == layout.getLineCount() - 1) {
                DefaultTextStyle defaultStyle = TextDefaults.style;
                if (layout.getEllipsisCount(line) > 0) {
                    float rightPadding = LayoutCompat.getEllipsizedRightPadding(layout, line, paint);
                    float shift = LayoutCompat.getEllipsizedLeftPadding(layout, line, paint) + rightPadding;
                    // A total padding of 0 skips the translate. Otherwise the shift stays on this
                    // canvas until the canvas is restored.
                    if (shift != 0.0F) {
                        Intrinsics.checkNotNull(canvas);
                        canvas.translate(shift, 0.0F);
                    }

                }
            }
        }
    }
}
