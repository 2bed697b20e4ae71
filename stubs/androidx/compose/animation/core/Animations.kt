/* Stand-in for Compose's animations (Compose is not served here): a value is at its target at once. */
package androidx.compose.animation.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutableState
import androidx.compose.runtime.State

object Animations {
    @JvmStatic fun animateFloat(target: Float, spec: Any?, label: String, composer: Composer): State<Float> = SnapshotMutableState(target)
}

object Specs {
    /**
     * A fixed string here, not Compose's SpringSpec.
     */
    @JvmStatic fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): Any = "spring"
}
