/* Stand-in for Compose's canvas over an android.graphics.Canvas (Compose is not served here). */
package androidx.compose.ui.graphics

import android.graphics.Canvas

class DrawCanvas(@JvmField var nativeCanvas: Canvas) {
    fun save() = nativeCanvas.save()
    fun restore() = nativeCanvas.restore()
}

class CanvasHolder(@JvmField val canvas: DrawCanvas)

object CanvasConversions {
    fun nativeCanvasOf(canvas: DrawCanvas) = canvas.nativeCanvas
}
