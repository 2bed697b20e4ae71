/* Stand-in for Compose's semantics Role (Compose is not served here). */
package androidx.compose.ui.semantics

class Role(@JvmField val value: Int) {
    companion object {
        @JvmField val Button = Role(0)
    }
}
