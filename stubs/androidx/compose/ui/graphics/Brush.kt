/* Stand-in for Compose's brushes (Compose is not served here). */
package androidx.compose.ui.graphics

abstract class Brush

class LinearGradient(@JvmField val colors: List<*>, @JvmField val start: Long, @JvmField val end: Long, @JvmField val tileMode: Int) : Brush()
