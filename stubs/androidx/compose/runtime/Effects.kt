/*
 * Stand-in for Compose's runtime calls made from Kotlin (Compose is not served here). Without the
 * compiler plugin, Kotlin composables reach the running Composer through currentComposer, and
 * remember and effects open their own group keyed by their lambda's class (one per call site).
 */
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

/**
 * Unlike Compose's Composable, this annotation cannot mark a type parameter.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

val currentComposer: Composer get() = Composer.current ?: throw IllegalStateException("not composing")

/** Runs body in a group keyed by key. */
inline fun <T> group(key: Any, body: (Composer) -> T): T {
    val composer = currentComposer
    composer.startGroup(key)
    try {
        return body(composer)
    } finally {
        composer.end(false)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = group(calculation.javaClass) { c ->
    var changed = false
    for (key in keys) changed = c.changed(key) or changed
    var value = c.rememberedValue()
    if (changed || value === ComposerCompanion.EMPTY) {
        value = calculation()
        c.updateRememberedValue(value)
    }
    value as T
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    @Suppress("UNCHECKED_CAST") launchedEffect(currentComposer, block as Function2<CoroutineScope, *, Any?>, key1)

/**
 * Compose's ProduceStateScope also offers awaitDispose; this one adds nothing to MutableState and
 * CoroutineScope.
 */
interface ProduceStateScope<T> : MutableState<T>, CoroutineScope

/** A remembered state that producer sets, run as LaunchedEffect(key1) with the state as its scope. */
fun <T> produceState(initialValue: T, key1: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val state = remember { mutableStateOf(initialValue) }
    LaunchedEffect(key1) {
        val scope: CoroutineScope = this
        producer(object : ProduceStateScope<T>, MutableState<T> by state, CoroutineScope by scope {})
    }
    return state
}
