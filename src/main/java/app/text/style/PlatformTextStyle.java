/*
 * Pairs an optional platform span style with an optional platform paragraph style as one value
 * that compares, hashes and prints by both fields.
 */
package app.text.style;

import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.PlatformSpanStyle;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformTextStyle {
    public final PlatformSpanStyle spanStyle;
    public final PlatformParagraphStyle paragraphStyle;

    public PlatformTextStyle(PlatformSpanStyle spanStyle, PlatformParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlatformTextStyle)) {
            return false;
        } else {
            PlatformTextStyle otherStyle = (PlatformTextStyle)other;
            // Intrinsics.areEqual treats two nulls as equal, so two instances whose fields are
            // both null are equal; checking paragraphStyle first does not change the result.
            if (!Intrinsics.areEqual(this.paragraphStyle, otherStyle.paragraphStyle)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.spanStyle, otherStyle.spanStyle);
            }
        }
    }

    @Override
    public int hashCode() {
        PlatformSpanStyle spanStyle = this.spanStyle;
        // A null field contributes 0, and the span hash is multiplied by 31 before the paragraph
        // hash is added: hashes 2 and 5 give 67, while the swapped pair 5 and 2 gives 157.
        int result = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        PlatformParagraphStyle paragraphStyle = this.paragraphStyle;
        return result + (paragraphStyle != null ? paragraphStyle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
