/* Stand-in for Compose's runtime functions called from Java (Compose is not served here). */
@file:JvmName("Composables")
package androidx.compose.runtime

import androidx.compose.ui.node.UiNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * mutableStateOf ignores its policy, whereas Compose uses the policy to decide whether a write
 * counts as a change.
 */
@JvmField val structuralEquality = Any()

/** Sets a property of the node being emitted. */
fun update(composer: Composer, setter: Function2<UiNode, Any?, Any?>, value: Any?) {
    setter.invoke(composer.node, value)
}

fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

fun composeRuntimeError(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error: $message")

fun removeRange(list: MutableList<*>, start: Int, end: Int) {
    list.subList(start.coerceAtMost(list.size), end.coerceIn(start.coerceAtMost(list.size), list.size)).clear()
}

fun compositionLocalProvider(values: LocalMap, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
    composer.provide(composer.currentCompositionLocalMap() + values) { content.invoke(composer, changed) }
}

fun mutableStateOf(value: Any?, policy: Any?) = SnapshotMutableState(value)

/** A scope for the calling site, a child of the composition's. */
fun createCompositionScope(composer: Composer): CoroutineScope =
    CoroutineScope(composer.composition.scope.coroutineContext + Job(composer.composition.scope.coroutineContext[Job]))

/** Starts block when first composed and again whenever key changes; cancels it when left. */
fun launchedEffect(composer: Composer, block: Function2<CoroutineScope, *, Any?>, key: Any?) {
    composer.startGroup(block.javaClass)
    if (composer.changed(key) || composer.rememberedValue() === ComposerCompanion.EMPTY) {
        @Suppress("UNCHECKED_CAST")
        val work = block as suspend CoroutineScope.() -> Unit
        val scope = composer.composition.scope
        composer.updateRememberedValue(object : RememberObserver {
            var job: Job? = null
            override fun onRemembered() { job = scope.launch(block = work) }
            override fun onForgotten() { job?.cancel() }
        })
    }
    composer.end(false)
}

interface DisposableEffectResult {
    fun dispose()
}

object DisposableEffectScope

/** Runs effect when first composed and whenever key changes; its result is disposed when left. */
fun disposableEffect(key: Any?, effect: Function1<DisposableEffectScope, DisposableEffectResult>, composer: Composer) {
    composer.startGroup(effect.javaClass)
    if (composer.changed(key) || composer.rememberedValue() === ComposerCompanion.EMPTY) {
        composer.updateRememberedValue(object : RememberObserver {
            var result: DisposableEffectResult? = null
            override fun onRemembered() { result = effect.invoke(DisposableEffectScope) }
            override fun onForgotten() { result?.dispose() }
        })
    }
    composer.end(false)
}

/** A state remembered once and set to value on every composition. */
fun rememberUpdatedState(value: Any?, composer: Composer): SnapshotMutableState<Any?> {
    var state = composer.rememberedValue()
    if (state === ComposerCompanion.EMPTY) {
        state = SnapshotMutableState(value)
        composer.updateRememberedValue(state)
    }
    @Suppress("UNCHECKED_CAST")
    return (state as SnapshotMutableState<Any?>).also { it.value = value }
}

/** Keeps a remembered scope and cancels it when its site leaves the composition. */
class CoroutineHolder(@JvmField val coroutineScope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = coroutineScope.cancel()
}
