/* Stand-in for Compose's FontFamily.Resolver (Compose is not served here). */
package font;

public interface FontFamilyResolver {
}
