/* Stand-in for Compose's pointer input change (Compose is not served here). */
package androidx.compose.ui.input.pointer

class PointerInputChange(@JvmField val uptimeMillis: Long, @JvmField val position: Long)
