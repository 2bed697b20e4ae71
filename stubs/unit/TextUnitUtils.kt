/* Stand-in for Compose's text units (Compose is not served here): a unit type and a float packed in a long. */
package unit

object TextUnitUtils {
    private const val SP = 1L shl 32

    @JvmStatic fun sp(value: Int) = sp(value.toDouble())
    @JvmStatic fun sp(value: Double) = SP or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
