/* Stand-in for Compose's pointer input change (Compose is not served here). */
package pointer

class PointerChange(@JvmField val uptimeMillis: Long, @JvmField val position: Long)
