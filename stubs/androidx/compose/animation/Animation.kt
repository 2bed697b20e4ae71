/* Stand-in for Compose's animations (Compose is not served here): everything is at its target at once. */
package androidx.compose.animation

import androidx.compose.runtime.SnapshotMutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.group

class EnterTransition {
    /**
     * Drops other, while Compose's plus combines both transitions.
     */
    operator fun plus(other: EnterTransition) = this
}

fun fadeIn() = EnterTransition()

fun slideInVertically(initialOffsetY: (Int) -> Int) = EnterTransition()

fun AnimatedVisibility(visible: Boolean, enter: EnterTransition, content: () -> Unit) = group(content.javaClass) { if (visible) content() }

fun animateColorAsState(targetValue: Long, label: String): State<Long> = SnapshotMutableState(targetValue)
