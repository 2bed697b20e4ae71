/*
 * Reserves space in Android text but draws nothing. The layout calls getSize, which records the
 * paint's font metrics, marks the span as laid out and adjusts the line metrics it is given. After
 * that, getHeight, getAscent and getFontMetrics can be read. Any of them throws if read before
 * getSize has run.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
    public int ascent;
    public Paint.FontMetricsInt fontMetrics;
    public int height;
    public boolean laidOut;

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        if (metrics != null) {
            return metrics;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
            return null;
        }
    }

    public final int getHeight() {
        if (!this.laidOut) {
            String message = "PlaceholderSpan is not laid out yet.".toString();
            throw new IllegalStateException(message);
        } else {
            return this.height;
        }
    }

    public final int getAscent() {
        if (!this.laidOut) {
            String message = "PlaceholderSpan is not laid out yet.".toString();
            throw new IllegalStateException(message);
        } else {
            return this.ascent;
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Requires descent to be greater than ascent, which holds for usual metrics because ascent
        // is negative. Otherwise it throws IllegalArgumentException, after laidOut and fontMetrics
        // have already been set.
        if (this.getFontMetrics().descent > this.getFontMetrics().ascent) {
            // Math.ceil(0.0F) is 0, so both ascent and height become 0.
            this.ascent = (int) (float) Math.ceil(0.0F);
            this.height = (int) (float) Math.ceil(0.0F);
            if (fontMetricsInt != null) {
                fontMetricsInt.ascent = this.getFontMetrics().ascent;
                fontMetricsInt.descent = this.getFontMetrics().descent;
                fontMetricsInt.leading = this.getFontMetrics().leading;
                // Since height is 0, this clamp only lowers a positive ascent to 0. top and bottom
                // then widen to cover ascent and descent. For example, paint top -30, ascent -25,
                // descent 7 and bottom 9 give top -30 and bottom 9.
                if (fontMetricsInt.ascent > -this.getHeight()) {
                    fontMetricsInt.ascent = -this.getHeight();
                }

                fontMetricsInt.top = Math.min(this.getFontMetrics().top, fontMetricsInt.ascent);
                fontMetricsInt.bottom = Math.max(this.getFontMetrics().bottom, fontMetricsInt.descent);
            }

            // The value returned as the span's width is the stored ascent, which is 0 after the
            // assignments above.
            return this.getAscent();
        } else {
            throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.".toString());
        }
    }
}
