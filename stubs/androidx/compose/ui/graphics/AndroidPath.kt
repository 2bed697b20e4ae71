@file:JvmName("AndroidPath_androidKt")
package androidx.compose.ui.graphics

fun Path() = AndroidPath(android.graphics.Path())
