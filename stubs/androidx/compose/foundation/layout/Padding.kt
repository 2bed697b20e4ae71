/* Stand-in for Compose's padding modifiers (Compose is not served here): they only record their values. */
@file:JvmName("PaddingKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.Element
import androidx.compose.ui.Modifier

fun Modifier.padding(all: Float): Modifier = padding(all, all, all, all)

fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Modifier = padding(horizontal, vertical, horizontal, vertical)

fun Modifier.padding(horizontal: Float, vertical: Float, defaults: Int): Modifier = padding(horizontal, vertical)

/**
 * Negative values are recorded as given, whereas Compose's padding throws on them.
 */
fun Modifier.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
    then(Element("padding", start, top, end, bottom))

fun Modifier.padding(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = padding(start, top, end, bottom)
