/* Stand-in for Compose's text units (Compose is not served here): a unit type and a float packed in a long. */
package androidx.compose.ui.unit

enum class TextUnitType { Unspecified, Sp, Em }

object TextUnitUtils {
    private const val SP = 1L shl 32

    @JvmField val types = TextUnitType.values()
    /**
     * Zero here, unlike Compose, whose Unspecified holds NaN in the value bits.
     */
    @JvmField val unspecified = 0L

    @JvmStatic fun sp(value: Int) = sp(value.toDouble())
    @JvmStatic fun sp(value: Double) = SP or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
    @JvmStatic fun isUnspecified(unit: Long) = unit ushr 32 == 0L
    @JvmStatic fun areEqual(unit: Long, other: Long) = unit == other
}
