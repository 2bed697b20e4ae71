/* Stand-in for Compose's measure policies (Compose is not served here): only the layout's kind is kept. */
package androidx.compose.ui.layout

class MeasurePolicy(@JvmField val kind: String)

interface SubcomposeScope

class MeasureResult(@JvmField val width: Int, @JvmField val height: Int)

/** A composable whose content shows only while active. */
class ContentHost(@JvmField val activeState: androidx.compose.runtime.State<Boolean>)
