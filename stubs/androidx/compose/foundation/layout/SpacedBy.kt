/* Stand-in for Compose's spaced arrangement (Compose is not served here). */
package androidx.compose.foundation.layout

/**
 * Only records the gap, and nothing here spaces children by it.
 */
class SpacedBy(@JvmField val space: Float) : Arrangement()
