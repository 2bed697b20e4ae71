/* Stand-in for Compose's vector images (Compose is not served here): the path nodes are kept, not drawn. */
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush

sealed class PathNode {
    class MoveTo(@JvmField val x: Float, @JvmField val y: Float) : PathNode()
    class LineTo(@JvmField val x: Float, @JvmField val y: Float) : PathNode()
    class RelativeLineTo(@JvmField val dx: Float, @JvmField val dy: Float) : PathNode()
    class HorizontalTo(@JvmField val x: Float) : PathNode()
    class RelativeHorizontalTo(@JvmField val dx: Float) : PathNode()
    class RelativeVerticalTo(@JvmField val dy: Float) : PathNode()
    /**
     * Unlike Compose's, the curve nodes keep none of their coordinates, so only their kind
     * remains.
     */
    class CurveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : PathNode()
    class RelativeCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) : PathNode()
    class ReflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) : PathNode()
    class RelativeReflectiveCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : PathNode()
    object Close : PathNode()
}

/**
 * Compose's PathBuilder also has close, curveTo and horizontal and vertical moves; this one has
 * only these five calls.
 */
class PathBuilder {
    @JvmField val nodes = ArrayList<PathNode>()

    fun moveTo(x: Float, y: Float) = apply { nodes.add(PathNode.MoveTo(x, y)) }
    fun lineTo(x: Float, y: Float) = apply { nodes.add(PathNode.LineTo(x, y)) }
    fun lineToRelative(dx: Float, dy: Float) = apply { nodes.add(PathNode.RelativeLineTo(dx, dy)) }
    fun curveToRelative(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float) = apply { nodes.add(PathNode.RelativeCurveTo(a, b, c, d, e, f)) }
    fun reflectiveCurveToRelative(a: Float, b: Float, c: Float, d: Float) = apply { nodes.add(PathNode.RelativeReflectiveCurveTo(a, b, c, d)) }
}

class ImageVector(@JvmField val name: String, @JvmField val paths: List<List<PathNode>>, @JvmField val autoMirror: Boolean) {
    /**
     * Sizes, viewport, tint and addPath's fill are taken but dropped; build keeps only name, paths
     * and autoMirror.
     */
    class Builder(
        private val name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, private val autoMirror: Boolean, defaults: Int,
    ) {
        private val paths = ArrayList<List<PathNode>>()

        fun build() = ImageVector(name, paths, autoMirror)

        companion object {
            @JvmStatic fun addPath(builder: Builder, nodes: List<PathNode>, fill: Brush) = builder.paths.add(nodes)
        }
    }

    companion object {
        const val DefaultFillType = 0
    }
}
