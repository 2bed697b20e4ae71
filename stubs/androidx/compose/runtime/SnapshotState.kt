/*
 * Stand-in for Compose's runtime state (Compose is not served here): value holders whose changes
 * (made outside composition) make every live composition recompose.
 */
package androidx.compose.runtime

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)

open class SnapshotMutableState<T>(initial: T) : MutableState<T> {
    override var value: T = initial
        set(value) {
            if (field != value) {
                field = value
                // A write made while composing is seen by the rest of that run.
                if (Composer.current == null) Composition.invalidateAll()
            }
        }
}

/**
 * Compose's MutableLongState is also a MutableState<Long> with a value property; this one has only
 * longValue.
 */
interface MutableLongState {
    var longValue: Long
}

fun mutableLongStateOf(value: Long): MutableLongState = object : MutableLongState {
    val state = SnapshotMutableState(value)
    override var longValue: Long
        get() = state.value
        set(value) { state.value = value }
}
