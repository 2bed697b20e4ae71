/* Stand-in for Compose's graphics layer contract and its RenderNode helpers (Compose is not served here). */
package app.render.layer

import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.RenderNode
import androidx.compose.ui.graphics.DrawCanvas
import androidx.compose.ui.graphics.drawscope.LayerDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Compose's GraphicsLayer: the layer a GraphicsLayerImpl draws for. */
class DrawLayer

interface GraphicsLayer {
    var layerMode: Int
    val compositingStrategy: Int
    var alpha: Float
    var scaleX: Float
    var scaleY: Float
    var ambientShadowColor: Long
    var spotShadowColor: Long
    var cameraDistance: Float
    var translationX: Float
    var translationY: Float
    var shadowElevation: Float
    var rotationX: Float
    var rotationY: Float
    var rotationZ: Float
    var clip: Boolean
    val isValid: Boolean
    val matrix: Matrix
    fun setPivotOffset(pivotOffset: Long)
    fun record(density: Density, layoutDirection: LayoutDirection, layer: DrawLayer, block: LayerDrawScope.() -> Unit)
    fun release()
    fun discardDisplayList()
    fun drawTo(canvas: DrawCanvas)
    fun outline(outline: Outline?, size: Long)
    fun size(left: Int, top: Int, size: Long)
}

object RenderNodeDiscardHelper {
    fun discardDisplayList(node: RenderNode) = node.discardDisplayList()
}

object RenderNodeShadowHelper {
    fun getAmbientShadowColor(node: RenderNode) = node.ambientShadowColor
    fun setAmbientShadowColor(node: RenderNode, color: Int) = node.setAmbientShadowColor(color)
    fun getSpotShadowColor(node: RenderNode) = node.spotShadowColor
    fun setSpotShadowColor(node: RenderNode, color: Int) = node.setSpotShadowColor(color)
}
