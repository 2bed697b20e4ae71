/* Stand-in for Compose's range slider state (Compose is not served here): its two ends. */
package androidx.compose.material

class RangeState {
    class Bound {
        var value = 0f
        fun set(value: Float) { this.value = value }
    }

    @JvmField val first = Bound()
    @JvmField val second = Bound()
}

class RangeHolder(@JvmField val range: RangeState)
