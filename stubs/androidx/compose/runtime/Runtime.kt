/* Stand-in for Compose's runtime helpers (Compose is not served here). */
package androidx.compose.runtime

/** The only applier: nodes are UiNodes. */
class Applier

class EmptyMarker internal constructor() {
    override fun toString() = "Empty"
}

object ComposerCompanion {
    /** What rememberedValue gives for a slot not yet written. */
    @JvmField val EMPTY = EmptyMarker()
}

/** A composition local: a value provided to the content below, else the default. */
open class CompositionLocal<T>(private val default: () -> T) {
    fun provides(value: T) = LocalMap(mapOf(this to value))

    /** For Kotlin composables. */
    @Suppress("UNCHECKED_CAST")
    val current: T get() = Composer.current!!.consume(this) as T

    fun defaultValue() = default()
}

/** The locals provided at a point of the composition. */
class LocalMap(private val values: Map<CompositionLocal<*>, Any?>) {
    fun get(local: CompositionLocal<*>): Any? = if (values.containsKey(local)) values[local] else local.defaultValue()

    operator fun plus(other: LocalMap) = LocalMap(values + other.values)

    companion object {
        @JvmField val EMPTY = LocalMap(emptyMap())
    }
}

class SlotReader {
    @JvmField var currentGroup = 0
    @JvmField var currentEnd = 0
    @JvmField var parent = -1

    /**
     * Compose's SlotReader moves currentGroup to currentEnd here; this one does nothing, so all
     * three fields stay as they were.
     */
    fun skipToGroupEnd() {}
}
