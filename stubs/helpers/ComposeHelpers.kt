/* Stand-in for Compose's alpha modifier, rememberSaveable and pointer velocity calls, and androidx.activity's back handler and result launcher, called from Java (not served here). */
package helpers

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerCompanion
import androidx.compose.ui.Element
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker

object ComposeHelpers {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.then(Element("alpha", alpha))

    /** Remembered once (nothing is saved across process death here). */
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? {
        // Ignores inputs; Compose's rememberSaveable reruns init when any input changes.
        var value = composer.rememberedValue()
        if (value === ComposerCompanion.EMPTY) {
            value = init()
            composer.updateRememberedValue(value)
        }
        return value
    }

    /** While enabled, the composition's back() runs onBack. */
    @JvmStatic fun backHandler(enabled: Boolean, onBack: () -> Any?, composer: Composer, changed: Int) {
        // Setting enabled false later keeps the old onBack; androidx.activity's BackHandler then
        // stops handling back.
        if (enabled) composer.composition.onBack = onBack
    }
}

object ComposeEffects {
    @JvmStatic fun addPointerInputChange(tracker: VelocityTracker, change: PointerInputChange) = tracker.changes.add(change)

    /** One launcher per call site; its callback is the latest one given. */
    @JvmStatic fun rememberLauncher(contract: ActivityResultContract, callback: Function1<Any?, Any?>, composer: Composer, changed: Int): ActivityResultLauncher {
        var launcher = composer.rememberedValue()
        if (launcher === ComposerCompanion.EMPTY) {
            launcher = ActivityResultLauncher(contract, callback)
            composer.updateRememberedValue(launcher)
        }
        return (launcher as ActivityResultLauncher).also { it.callback = callback }
    }
}
