/* Stand-in for Compose's composable lambdas (Compose is not served here): a keyed group around a block. */
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/**
 * Unlike Compose's, tracked is ignored and no recompose scope is recorded; each invoke only wraps
 * block in a group keyed by key.
 */
class ComposableLambda(private val key: Int, private val block: Any, tracked: Boolean) :
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any? {
    private fun <R> run(composer: Any?, body: () -> R): R {
        val c = composer as Composer
        c.startGroup(key)
        try {
            return body()
        } finally {
            c.end(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: Any?, changed: Any?) = run(c) { (block as (Any?, Any?) -> Any?)(c, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?, c: Any?, changed: Any?) = run(c) { (block as (Any?, Any?, Any?) -> Any?)(p, c, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?, q: Any?, c: Any?, changed: Any?) = run(c) { (block as (Any?, Any?, Any?, Any?) -> Any?)(p, q, c, changed) }

    companion object {
        @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer) = ComposableLambda(key, block, true)
    }
}
