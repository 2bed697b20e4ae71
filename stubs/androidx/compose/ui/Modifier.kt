/*
 * Stand-in for Compose's Modifier (Compose is not served here): a list of elements. Only clicks
 * act; the other elements keep what they were given.
 */
package androidx.compose.ui

interface Modifier {
    fun elements(): List<Modifier> = listOf(this)

    fun then(other: Modifier): Modifier = when {
        other === Companion -> this
        this === Companion -> other
        else -> ModifierChain(elements() + other.elements())
    }

    companion object : Modifier {
        override fun elements() = emptyList<Modifier>()
    }
}

class ModifierChain(private val list: List<Modifier>) : Modifier {
    override fun elements() = list
}

/** Any element that only records its arguments: padding, size, background, border, ... */
open class Element(@JvmField val name: String, vararg args: Any?) : Modifier {
    @JvmField val args: List<Any?> = args.toList()
}

/**
 * Compose's clickable also takes a label and a role; this keeps only onClick and enabled.
 */
class Clickable(@JvmField val onClick: () -> Any?, @JvmField val enabled: Boolean) : Modifier
