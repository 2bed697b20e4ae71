/* Stand-in for Compose's DrawScope (Compose is not served here): the app's drawing code runs; calls are listed in drawn, nothing is drawn. */
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush

class Stroke(@JvmField val width: Float, miter: Float, cap: Int, join: Int, defaults: Int)

class DrawScope(@JvmField val size: Long, @JvmField val density: Float) {
    /** Each call: its name and arguments. */
    @JvmField val drawn = ArrayList<List<Any?>>()

    fun getSize() = size

    fun getCenter() = Offset.of(Size.width(size) / 2, Size.height(size) / 2)

    fun toPx(dp: Float) = dp * density

    /**
     * Compose's drawArc also takes useCenter; here alpha, colorFilter and blendMode are taken but
     * not recorded in drawn.
     */
    fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int) {
        drawn.add(listOf("arc", color, startAngle, sweepAngle, topLeft, size, style))
    }

    companion object {
        @JvmStatic fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, defaults: Int) = scope.drawn.add(listOf("rect", color, topLeft, size))
        @JvmStatic fun drawPath(scope: DrawScope, path: AndroidPath, color: Long, style: Any?, defaults: Int) = scope.drawn.add(listOf("path", color, path, style))
        /**
         * alpha is taken but not recorded, whereas Compose applies it to the brush.
         */
        @JvmStatic fun drawPath(scope: DrawScope, path: AndroidPath, brush: Brush, alpha: Float, style: Any?, defaults: Int) = scope.drawn.add(listOf("path", brush, path, style))
        @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: Any?, defaults: Int) = scope.drawn.add(listOf("circle", color, radius, center, style))
        @JvmStatic fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Long) = scope.drawn.add(listOf("circle", brush, radius, center))
    }
}
