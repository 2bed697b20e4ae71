/* Stand-in for Compose's FontStyle comparison (Compose is not served here): 0 normal, 1 italic. */
package font;

public abstract class FontStyleHelper {
    public static boolean isEqual(int style, int other) {
        return style == other;
    }
}
