/* Stand-in for Compose's infinite transitions (Compose is not served here): a value stays at its start. */
package androidx.compose.animation.core

import androidx.compose.runtime.SnapshotMutableState
import androidx.compose.runtime.State

enum class RepeatMode { Restart, Reverse }

class InfiniteTransition

fun InfiniteTransition.animateFloat(initialValue: Float, targetValue: Float, animationSpec: Any, label: String): State<Float> =
    SnapshotMutableState(initialValue)

fun rememberInfiniteTransition(label: String) = InfiniteTransition()

fun tween(durationMillis: Int): Any = durationMillis

/**
 * Drops repeatMode and returns animation, not an InfiniteRepeatableSpec.
 */
fun infiniteRepeatable(animation: Any, repeatMode: RepeatMode): Any = animation
