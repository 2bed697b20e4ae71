/* Stand-in for Compose's packed layout constraints (Compose is not served here). */
package androidx.compose.ui.unit

class Constraints(@JvmField val value: Long)
