/* Stand-in for Compose's Alignment (Compose is not served here). */
package androidx.compose.ui

/**
 * Only a name is kept; Compose's alignments hold biases.
 */
class Alignment private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val TopStart = Alignment("TopStart")
        @JvmField val Top = Alignment("Top")
        @JvmField val Center = Alignment("Center")
        @JvmField val Start = Alignment("Start")
        @JvmField val CenterHorizontally = Alignment("CenterHorizontally")
        @JvmField val CenterVertically = Alignment("CenterVertically")
        @JvmField val Bottom = Alignment("Bottom")
    }
}
