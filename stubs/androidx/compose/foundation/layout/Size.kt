/* Stand-in for Compose's size, offset and padding modifiers (Compose is not served here): they only record their values. */
@file:JvmName("SizeKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.Element
import androidx.compose.ui.Modifier

@JvmField val fillMaxWidth = FillElement("fillMaxWidth")

@JvmField val fillMaxSize = FillElement("fillMaxSize")

fun Modifier.fillMaxWidth(): Modifier = then(fillMaxWidth)

fun Modifier.height(height: Float): Modifier = then(Element("height", height))

fun Modifier.width(width: Float, defaults: Int): Modifier = then(Element("width", width))

fun Modifier.size(size: Float): Modifier = then(Element("size", size, size))

/**
 * Records only the minimum width and height and drops the maxima that Compose's sizeIn enforces.
 */
fun Modifier.sizeIn(width: Float, height: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier =
    then(Element("size", width, height))

fun Modifier.offset(x: Float = 0f, y: Float = 0f): Modifier = then(Element("offset", x, y))
