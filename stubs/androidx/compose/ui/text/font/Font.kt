/* Stand-in for Compose's Font (Compose is not served here). */
package androidx.compose.ui.text.font

/**
 * Only a weight; Compose's Font also has a style.
 */
class Font(@JvmField val weight: FontWeight)
