/*
 * Stand-in for Compose's layout nodes (Compose is not served here): what composition emits. A node
 * records what a person would see and use (its role, text, value and handlers, and its modifier's
 * clicks); nothing is measured or drawn. dump, click and type serve runs and tests.
 */
package androidx.compose.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.ui.Clickable
import androidx.compose.ui.Modifier

class UiNode {
    @JvmField var measurePolicy: Any? = null
    @JvmField var localMap: Any? = null
    @JvmField var keyHash = 0
    @JvmField var modifier: Modifier = Modifier
    /** Text, Button, TextField, Switch, Checkbox, RadioButton, Image, Progress, ...; null for plain layouts. */
    @JvmField var role: String? = null
    @JvmField var text: String? = null
    /** A field's text, a switch's flag, an image's resource id, a progress fraction. */
    @JvmField var value: Any? = null
    @JvmField var onValueChange: Function1<Any?, Any?>? = null
    @JvmField val children = ArrayList<UiNode>()

    companion object {}

    private val clickable get() = modifier.elements().filterIsInstance<Clickable>().firstOrNull()

    fun dump(): String = StringBuilder().also { dump(it, "") }.toString()

    private fun dump(out: StringBuilder, indent: String) {
        val click = clickable
        if (role != null || text != null || click != null) {
            out.append(indent).append(role ?: "Layout")
            if (text != null) out.append(" \"").append(text).append('"')
            if (value != null) out.append(" = ").append(value)
            if (click != null) out.append(if (click.enabled) " [click]" else " [disabled]")
            out.append('\n')
        }
        children.forEach { it.dump(out, if (role != null || click != null) "$indent  " else indent) }
    }

    /** Every text shown at or below this node, in order. */
    fun texts(): List<String> = listOfNotNull(text) + children.flatMap { it.texts() }

    /** Clicks the nearest clickable node at or above the first one showing text. */
    fun click(text: String) {
        val path = find(text) ?: throw NoSuchElementException("no \"$text\" in\n" + dump())
        val target = path.asReversed().firstOrNull { it.clickable != null || it.onValueChange != null && it.role != "TextField" }
            ?: throw IllegalStateException("\"$text\" is not clickable")
        val click = target.clickable
        if (click != null) {
            check(click.enabled) { "\"$text\" is disabled" }
            click.onClick.invoke()
        } else {
            target.onValueChange!!.invoke(target.value != true)
        }
    }

    /** Types into the first text field at or after the node showing label (its label, or its text). */
    fun type(label: String, input: String) {
        val all = ArrayList<UiNode>().also { flatten(it) }
        val start = all.indexOfFirst { it.shows(label) }
        require(start >= 0) { "no \"$label\" in\n" + dump() }
        val field = all.drop(start).firstOrNull { it.role == "TextField" } ?: throw IllegalStateException("no text field at \"$label\"")
        field.onValueChange!!.invoke(input)
    }

    private fun flatten(out: MutableList<UiNode>) {
        out.add(this)
        children.forEach { it.flatten(out) }
    }

    /** Shows text as its text, a field's content or an icon's name. */
    private fun shows(text: String) = this.text == text || value == text

    private fun find(text: String): List<UiNode>? {
        if (shows(text)) return listOf(this)
        for (child in children) child.find(text)?.let { return listOf(this) + it }
        return null
    }
}

class NodeFactory : () -> UiNode {
    override fun invoke() = UiNode()
}

/** Sets one property of a node. */
class KeyHashSetter(private val set: (UiNode, Any?) -> Unit) : (UiNode, Any?) -> Unit {
    override fun invoke(node: UiNode, value: Any?) = set(node, value)
}

object NodeSetters {
    @JvmField val constructor = NodeFactory()
    @JvmField val setMeasurePolicy = KeyHashSetter { n, v -> n.measurePolicy = v }
    @JvmField val setLocalMap = KeyHashSetter { n, v -> n.localMap = v }
    @JvmField val setKeyHash = KeyHashSetter { n, v -> n.keyHash = v as Int }
    @JvmField val setModifier = KeyHashSetter { n, v -> n.modifier = v as Modifier }
}

/** Emits a node with the given properties and its content below it. */
fun emit(
    composer: Composer, modifier: Modifier, measurePolicy: Any?, role: String? = null, text: String? = null,
    value: Any? = null, onValueChange: ((Any?) -> Any?)? = null, content: () -> Unit = {},
) {
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(NodeSetters.constructor) else composer.useNode()
    val node = composer.node
    // Compose's node update sets a property only when it changed, through setters such as
    // setModifier; here every property is written on each pass.
    node.modifier = modifier
    node.measurePolicy = measurePolicy
    node.role = role
    node.text = text
    node.value = value
    node.onValueChange = onValueChange
    content()
    composer.end(true)
}
