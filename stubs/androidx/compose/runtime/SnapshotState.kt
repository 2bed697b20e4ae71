/*
 * Stand-in for Compose's runtime state (Compose is not served here): a value holder whose
 * changes the stand-in's composition watches to recompose.
 */
package androidx.compose.runtime

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)

class SnapshotMutableState<T>(initial: T) : MutableState<T> {
    override var value: T = initial
}
