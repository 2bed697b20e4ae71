/* Stand-in for Compose's material progress indicators (Compose is not served here): a progress node. */
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

/**
 * Colours and stroke cap are ignored, and only progress is recorded.
 */
object ProgressBars {
    @JvmStatic fun determinate(progress: Float, strokeCap: Int, changed: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier) =
        emit(composer, modifier, null, "Progress", value = progress)

    @JvmStatic fun indeterminate(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int) =
        emit(composer, modifier, null, "Progress")
}
