/*
 * Overlays optional paragraph attributes onto an existing ParagraphStyle. Each original attribute
 * is kept when its override is unset, and the original object is reused when nothing would change.
 */
package app.text.style;

import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.style.HyphenationHelper;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirectionHelper;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnitType;
import androidx.compose.ui.unit.TextUnitUtils;

public abstract class TextStyleMerger {
    /**
     * Both constants are fixed once in the static block: defaultFlags is 0 and defaultUnit is the
     * unspecified text unit.
     */
    public static final int defaultFlags;
    public static final long defaultUnit;

    static {
        defaultFlags = 0;
        TextUnitType[] units = TextUnitUtils.types;
        defaultUnit = TextUnitUtils.unspecified;
    }

    /**
     * The unset marker differs by parameter: Integer.MIN_VALUE for textAlign, textDirection and
     * hyphens, 0 for lineBreak, an unspecified unit for lineHeight and null for the object
     * parameters. style must be non-null, since every path reads its fields.
     */
    public static ParagraphStyle merge(ParagraphStyle style, int textAlign, int textDirection,
                                  long lineHeight, TextIndent textIndent,
                                  PlatformParagraphStyle paragraphStyle, TextDecoration textDecoration,
                                  int lineBreak, int hyphens, LineHeightStyle lineHeightStyle) {
        // Nothing to merge when every given value is unset or already equal to the original
        if ((TextAlign.isEqual(textAlign, Integer.MIN_VALUE) || TextAlign.isEqual(textAlign, style.textAlign))
                && (TextUnitUtils.isUnspecified(lineHeight) || TextUnitUtils.areEqual(lineHeight, style.lineHeight))
                && (textIndent == null || textIndent.equals(style.textIndent))
                && (TextDirectionHelper.isEqual(textDirection, Integer.MIN_VALUE) || TextDirectionHelper.isEqual(textDirection, style.textDirection))
                && (paragraphStyle == null || paragraphStyle.equals(style.paragraphStyle))
                && (textDecoration == null || textDecoration.equals(style.textDecoration))
                && (lineBreak == 0 || lineBreak == style.lineBreak)
                && (HyphenationHelper.isEqual(hyphens, Integer.MIN_VALUE) || HyphenationHelper.isEqual(hyphens, style.hyphens))
                && (lineHeightStyle == null || lineHeightStyle.equals(style.lineHeightStyle))) {
            // Returning the same instance avoids allocating an identical copy.
            return style;
        }

        // From here at least one override differs, so each attribute is resolved on its own. For
        // example, textAlign Integer.MIN_VALUE with a new line height keeps style.textAlign but
        // takes the new height, and an override equal to the original gives that same value either
        // way.
        long mergedLineHeight = TextUnitUtils.isUnspecified(lineHeight) ? style.lineHeight : lineHeight;
        TextIndent indent = textIndent == null ? style.textIndent : textIndent;
        int align = TextAlign.isEqual(textAlign, Integer.MIN_VALUE) ? style.textAlign : textAlign;
        int direction = TextDirectionHelper.isEqual(textDirection, Integer.MIN_VALUE) ? style.textDirection : textDirection;
        PlatformParagraphStyle current = style.paragraphStyle;
        // Same as "paragraphStyle == null ? current : paragraphStyle", so the result is null only
        // when both are null.
        PlatformParagraphStyle paragraph = current != null && paragraphStyle == null ? current : paragraphStyle;
        TextDecoration mergedDecoration = textDecoration == null ? style.textDecoration : textDecoration;
        int mergedLineBreak = lineBreak == 0 ? style.lineBreak : lineBreak;
        int mergedHyphens = HyphenationHelper.isEqual(hyphens, Integer.MIN_VALUE) ? style.hyphens : hyphens;
        LineHeightStyle mergedLineHeightStyle = lineHeightStyle == null ? style.lineHeightStyle : lineHeightStyle;
        // The arguments follow the constructor order: alignment, direction, line height, indent,
        // platform style, decoration, line break, hyphens, line height style.
        return new ParagraphStyle(align, direction, mergedLineHeight, indent, paragraph, mergedDecoration, mergedLineBreak, mergedHyphens, mergedLineHeightStyle);
    }
}
