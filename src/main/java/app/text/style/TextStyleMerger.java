package app.text.style;

import androidx.compose.ui.text.style.TextAlign;

import paragraph.HyphenationHelper;
import paragraph.LineHeightStyle;
import paragraph.TextDecoration;
import paragraph.TextDirectionHelper;
import paragraph.TextIndent;

import unit.TextUnitType;
import unit.TextUnitUtils;

public abstract class TextStyleMerger {
    public static final int defaultFlags;
    public static final long defaultUnit;

    static {
        defaultFlags = 0;
        TextUnitType[] units = TextUnitUtils.types;
        defaultUnit = TextUnitUtils.unspecified;
    }

    /**
     * Each argument overrides the matching field of style unless it holds its unset marker:
     * Integer.MIN_VALUE for align, direction and hyphens, 0 for line break, an unspecified unit
     * for line height, and null for the object values.
     */
    public static TextStyle merge(TextStyle style, int other, int providedMarker,
                                  long fontSettings, TextIndent providedVariations,
                                  ParagraphStyle other_, TextDecoration decoration,
                                  int endMarker, int providedDecoration, LineHeightStyle availableFonts) {
        // Nothing to merge when every given value is unset or already equal to the original
        if ((TextAlign.isEqual(other, Integer.MIN_VALUE) || TextAlign.isEqual(other, style.textAlign))
                && (TextUnitUtils.isUnspecified(fontSettings) || TextUnitUtils.areEqual(fontSettings, style.lineHeight))
                && (providedVariations == null || providedVariations.equals(style.textIndent))
                && (TextDirectionHelper.isEqual(providedMarker, Integer.MIN_VALUE) || TextDirectionHelper.isEqual(providedMarker, style.textDirection))
                && (other_ == null || other_.equals(style.paragraphStyle))
                && (decoration == null || decoration.equals(style.textDecoration))
                && (endMarker == 0 || endMarker == style.lineBreak)
                && (HyphenationHelper.isEqual(providedDecoration, Integer.MIN_VALUE) || HyphenationHelper.isEqual(providedDecoration, style.hyphens))
                && (availableFonts == null || availableFonts.equals(style.lineHeightStyle))) {
            // Handing back the same instance avoids allocating a copy when the merge would change
            // nothing.
            return style;
        }

        long lineHeight = TextUnitUtils.isUnspecified(fontSettings) ? style.lineHeight : fontSettings;
        TextIndent indent = providedVariations == null ? style.textIndent : providedVariations;
        int align = TextAlign.isEqual(other, Integer.MIN_VALUE) ? style.textAlign : other;
        int direction = TextDirectionHelper.isEqual(providedMarker, Integer.MIN_VALUE) ? style.textDirection : providedMarker;
        ParagraphStyle current = style.paragraphStyle;
        // Same as "other_ == null ? current : other_", so the result is null only when both are
        // null.
        ParagraphStyle paragraph = current != null && other_ == null ? current : other_;
        TextDecoration textDecoration = decoration == null ? style.textDecoration : decoration;
        int lineBreak = endMarker == 0 ? style.lineBreak : endMarker;
        int hyphens = HyphenationHelper.isEqual(providedDecoration, Integer.MIN_VALUE) ? style.hyphens : providedDecoration;
        LineHeightStyle lineHeightStyle = availableFonts == null ? style.lineHeightStyle : availableFonts;
        // The constructor takes align and direction first, which is not the order of the checks
        // above.
        return new TextStyle(align, direction, lineHeight, indent, paragraph, textDecoration, lineBreak, hyphens, lineHeightStyle);
    }
}
