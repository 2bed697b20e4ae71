/* Stand-in for Compose's ContentScale (Compose is not served here). */
package androidx.compose.ui.layout

/**
 * Only Fit and Crop; Compose has more.
 */
enum class ContentScale { Fit, Crop }
