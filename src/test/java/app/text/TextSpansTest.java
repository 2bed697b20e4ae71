/*
 * Checks text spans and style helpers against Android's text classes. It covers how a placeholder
 * span measures, the ellipsis span's leading margin, equality and hashing of platform text styles,
 * and paragraph-style merging where some values mean unset.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.PlatformSpanStyle;
import app.text.style.PlatformTextStyle;
import app.text.style.TextStyleMerger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextSpansTest {
    @Test
    public void placeholderReservesNothingAndAnswersOnlyOnceLaidOut() {
        PlaceholderSpan span = new PlaceholderSpan();
        // Asking for the height before getSize has run throws IllegalStateException.
        assertThrows(IllegalStateException.class, span::getHeight);
        Paint paint = new Paint();
        Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
        // getSize reserves no width, records a height of 0, and fills the passed metrics from the
        // paint's own font metrics.
        assertEquals(0, span.getSize(paint, "x", 0, 1, metrics));
        assertEquals(0, span.getHeight());
        assertEquals(paint.getFontMetricsInt().descent, metrics.descent);
    }

    @Test
    public void ellipsisSpanLeavesLinesWithoutEllipsisAlone() {
        TextPaint paint = new TextPaint();
        Layout layout = StaticLayout.Builder.obtain("short", 0, 5, paint, 500).build();
        EllipsisAlignSpan span = new EllipsisAlignSpan();
        assertEquals(0, span.getLeadingMargin(true));
        // "short" fits within 500 pixels, so the line has no ellipsis; the call must not draw,
        // since the canvas passed is null.
        span.drawLeadingMargin(null, paint, 0, 1, 0, 0, 0, "short", 0, 5, true, layout);
    }

    @Test
    public void platformStylesCompareBothParts() {
        assertEquals(new PlatformTextStyle(null, null), new PlatformTextStyle(null, null));
        PlatformTextStyle style = new PlatformTextStyle(new PlatformSpanStyle(), new PlatformParagraphStyle(true));
        // A style with both parts hashes the same as its paragraph part alone.
        assertEquals(new PlatformParagraphStyle(true).hashCode(), style.hashCode());
        assertNotEquals(style, new PlatformTextStyle(new PlatformSpanStyle(), new PlatformParagraphStyle(false)));
    }

    @Test
    public void mergeKeepsTheStyleUnlessAValueIsSet() {
        ParagraphStyle style = new ParagraphStyle(1, 2, 0L, null, null, null, 0, 1, null);
        // With Integer.MIN_VALUE, 0L, 0 and null in every slot, merge returns the very same
        // instance rather than a copy.
        assertSame(style, TextStyleMerger.merge(style, Integer.MIN_VALUE, Integer.MIN_VALUE, 0L, null, null, null, 0, Integer.MIN_VALUE, null));
        // Setting only textAlign to 3 gives a new style with that field changed and textDirection
        // kept at 2.
        ParagraphStyle merged = TextStyleMerger.merge(style, 3, Integer.MIN_VALUE, 0L, null, null, null, 0, Integer.MIN_VALUE, null);
        assertEquals(3, merged.textAlign);
        assertEquals(2, merged.textDirection);
    }
}
