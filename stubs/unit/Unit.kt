/* Stand-in for Compose's unit types (Compose is not served here). */
package unit

enum class LayoutDirection { Ltr, Rtl }

interface Density {
    val density: Float
    val fontScale: Float
}
