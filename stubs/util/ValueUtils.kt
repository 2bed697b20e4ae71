/* Stand-in for Compose's value-class comparisons (Compose is not served here). */
package util

object ValueUtils {
    /** Compose's unspecified offset: both halves NaN. */
    private const val UNSPECIFIED = 0x7FC000007FC00000L

    fun sameValue(value: Int, other: Int) = value == other
    fun isUnspecified(offset: Long) = offset == UNSPECIFIED
}
