/* Stand-in for Compose's Android typeface style mapping (Compose is not served here). */
package androidx.compose.ui.text.font;

public abstract class AndroidFontUtils_androidKt {
    /** Semi-bold (600) and up is bold; style 1 is italic; gives the android.graphics.Typeface style. */
    public static int getAndroidTypefaceStyle(FontWeight weight, int fontStyle) {
        boolean bold = weight.weight >= 600, italic = fontStyle == 1;
        return bold && italic ? 3 : bold ? 1 : italic ? 2 : 0;
    }
}
