/* Stand-in for Compose's change list (Compose is not served here): queued operations are only kept. */
package androidx.compose.runtime.changelist

import java.util.ArrayDeque

object DeactivateGroupOperation

class ChangeList {
    @JvmField val operations = ArrayDeque<Any>()
}

class ChangeListWriter {
    @JvmField val changeList = ChangeList()

    fun realizeOperationLocation(forParent: Boolean) {}
}
