/* Stand-in for Compose's saveable state holder pieces (Compose is not served here). */
package androidx.compose.runtime.saveable

import androidx.compose.runtime.CompositionLocal

interface SaveableRegistry

class SaveableHolder {
    @JvmField var parentRegistry: SaveableRegistry? = null

    companion object {
        @JvmField val SAVER = Any()
    }
}

object SaveableInit {
    @JvmField val CREATE: () -> SaveableHolder = { SaveableHolder() }
}

object SaveableLocals {
    @JvmField val REGISTRY = CompositionLocal<SaveableRegistry?> { null }
}
