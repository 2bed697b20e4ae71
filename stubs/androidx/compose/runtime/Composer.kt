/*
 * Stand-in for Compose's runtime (Compose is not served here). A composition runs its content
 * with a Composer that keeps a tree of groups: each group has a key, the values remembered in it
 * (slots, read back in order) and the groups opened in it, matched by key on the next run, so
 * remembered values survive recomposition. A state change recomposes the whole content on the
 * main thread; effects start after the run that remembered them and stop when forgotten.
 */
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.changelist.ChangeListWriter
import androidx.compose.ui.node.UiNode
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** A remembered value that is told when it enters and leaves the composition. */
interface RememberObserver {
    /**
     * There is no onAbandoned, which Compose calls for values whose composition does not finish.
     */
    fun onRemembered()
    fun onForgotten()
}

class Group(@JvmField val key: Any?) {
    @JvmField val slots = ArrayList<Any?>()
    @JvmField var children = ArrayList<Group>()
    @JvmField var node: UiNode? = null
    @JvmField var scope: RecomposeScope? = null

    fun forget() {
        // Forgets in slot order, parent before children, whereas Compose forgets in the reverse of
        // the order in which values were remembered.
        slots.forEach { (it as? RememberObserver)?.onForgotten() }
        children.forEach { it.forget() }
    }
}

/** Set by restartable functions for the runtime to call them again; the stand-in reruns the root. */
class RecomposeScope {
    @JvmField var block: Function2<Composer, Int, Any?>? = null
}

class Composer(@JvmField val composition: Composition) {
    private class Frame(val group: Group, val inserting: Boolean, val hash: Int, val locals: LocalMap) {
        val old: List<Group> = if (inserting) emptyList() else group.children
        val used = BooleanArray(old.size)
        val children = ArrayList<Group>()
        var slot = 0
        var read = -1
    }

    @JvmField val applier = Applier()
    @JvmField var inserting = false
    @JvmField var compoundKeyHash = 0
    /** Compose's slot-table internals a reusable content host reads; the stand-in keeps them idle. */
    @JvmField var nodeExpected = 0
    @JvmField var reusing = false
    @JvmField var reusingGroup = -1
    @JvmField val reader = SlotReader()
    @JvmField val changeListWriter = ChangeListWriter()
    @JvmField val invalidations = ArrayList<Any>()
    private val frames = ArrayList<Frame>()
    private val nodes = arrayListOf(composition.root)
    private var locals = LocalMap.EMPTY

    /** The stand-in never skips: every run composes everything. */
    val skipping: Boolean get() = false

    internal fun compose(content: Function2<Composer, Int, Any?>) {
        frames.add(Frame(composition.group, false, 0, locals))
        // Every run rebuilds the node tree's child lists from scratch, whereas Compose's applier
        // changes only the nodes that differ.
        composition.root.children.clear()
        val previous = current
        current = this
        try {
            content.invoke(this, 1)
        } finally {
            current = previous
        }
        end(false)
    }

    fun startGroup(key: Any?) {
        val f = frames.last()
        var g: Group? = null
        for (i in f.old.indices) {
            if (!f.used[i] && f.old[i].key == key) {
                f.used[i] = true
                g = f.old[i]
                break
            }
        }
        inserting = g == null
        val group = g ?: Group(key)
        f.children.add(group)
        frames.add(Frame(group, inserting, compoundKeyHash, locals))
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) xor key.hashCode()
    }

    fun end(isNode: Boolean) {
        val f = frames.removeAt(frames.size - 1)
        f.old.forEachIndexed { i, g -> if (!f.used[i]) g.forget() }
        f.group.children = f.children
        if (isNode) nodes.removeAt(nodes.size - 1)
        compoundKeyHash = f.hash
        locals = f.locals
        inserting = frames.lastOrNull()?.inserting ?: false
    }

    fun startRestartGroup(key: Int): Composer {
        startGroup(key)
        return this
    }

    fun endRestartGroup(): RecomposeScope? {
        val group = frames.last().group
        end(false)
        return group.scope ?: RecomposeScope().also { group.scope = it }
    }

    fun startReplaceGroup(key: Int) = startGroup(key)

    fun startReusableGroup(key: Any?) = startGroup(key)

    fun startReusableNode() = startGroup(NODE)

    fun createNode(factory: Function0<UiNode>) {
        val node = factory.invoke()
        frames.last().group.node = node
        attach(node)
    }

    fun useNode() = attach(frames.last().group.node!!)

    private fun attach(node: UiNode) {
        node.children.clear()
        nodes.last().children.add(node)
        nodes.add(node)
    }

    /** The node of the node group now open. */
    val node: UiNode get() = nodes.last()

    /**
     * Empty, unlike Compose, which moves past the group's remembered values.
     */
    fun skipToGroupEnd() {}

    fun skipReaderToGroupEnd() {}

    fun rememberedValue(): Any? {
        val f = frames.last()
        f.read = f.slot++
        return if (f.read < f.group.slots.size) f.group.slots[f.read] else ComposerCompanion.EMPTY
    }

    fun updateRememberedValue(value: Any?) {
        val f = frames.last()
        val i = if (f.read >= 0) f.read else f.slot++
        f.read = -1
        val slots = f.group.slots
        while (slots.size <= i) slots.add(ComposerCompanion.EMPTY)
        val old = slots[i]
        slots[i] = value
        if (old !== value) {
            (old as? RememberObserver)?.onForgotten()
            if (value is RememberObserver) composition.remembered.add(value)
        }
    }

    fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }

    fun changedInstance(value: Any?): Boolean {
        if (rememberedValue() === value) return false
        updateRememberedValue(value)
        return true
    }

    fun consume(local: CompositionLocal<*>): Any? = locals.get(local)

    fun currentCompositionLocalMap(): LocalMap = locals

    /** Runs content with the given locals provided. */
    fun provide(values: LocalMap, content: () -> Unit) {
        val previous = locals
        locals = values
        try {
            content()
        } finally {
            locals = previous
        }
    }

    companion object {
        private const val NODE = 125

        private val running = ThreadLocal<Composer?>()

        /** The composer running on this thread, for Kotlin composables (no compiler plugin here). */
        @JvmStatic var current: Composer?
            get() = running.get()
            set(value) = running.set(value)
    }
}

/** Runs content on the main thread, records its node tree and recomposes it when state changes. */
class Composition(private val content: Function2<Composer, Int, Any?>) {
    @JvmField val root = UiNode()
    internal val group = Group(0)
    internal val remembered = ArrayList<RememberObserver>()
    @JvmField val scope = CoroutineScope(SupervisorJob() + Main)
    @Volatile private var dirty = false
    /** The enabled back handler of the last run, if any. */
    @JvmField var onBack: (() -> Any?)? = null

    /** Runs the back handler; false when none is enabled. */
    fun back() = onBack?.invoke() != null

    fun compose() {
        dirty = false
        onBack = null
        live.add(this)
        Composer(this).compose(content)
        val started = ArrayList(remembered)
        remembered.clear()
        started.forEach { it.onRemembered() }
    }

    fun invalidate() {
        if (!dirty) {
            dirty = true
            handler.post { if (dirty && this in live) compose() }
        }
    }

    fun dispose() {
        live.remove(this)
        group.forget()
        scope.cancel()
    }

    companion object {
        private val live = java.util.concurrent.CopyOnWriteArraySet<Composition>()
        private val handler by lazy { Handler(Looper.getMainLooper()) }

        @JvmStatic fun invalidateAll() = ArrayList(live).forEach { it.invalidate() }

        /** Dispatches to the main thread, where composition runs; delays run on its clock. */
        @OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
        @JvmField val Main: CoroutineContext = object : CoroutineDispatcher(), Delay {
            override fun dispatch(context: CoroutineContext, block: Runnable) {
                handler.post(block)
            }

            override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
                val resume = Runnable { with(continuation) { resumeUndispatched(Unit) } }
                handler.postDelayed(resume, timeMillis)
                continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
            }
        }
    }
}
