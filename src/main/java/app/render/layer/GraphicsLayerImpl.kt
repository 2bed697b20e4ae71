/*
 * Records drawing into a platform RenderNode and exposes that node's transform, alpha, shadow,
 * clipping and layer settings as layer properties. Each property setter stores its value and
 * forwards it to the node at once. record() temporarily points the shared CanvasHolder and the
 * draw scope's context at the node's recording canvas, runs the caller's block, and then puts both
 * back. size() and outline() set mSize and mOutline, which record() uses for the canvas size and
 * which keep a centered pivot in step with the bounds. drawTo() then replays the recorded node
 * into a RecordingCanvas.
 */
package app.render.layer

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.graphics.RecordingCanvas
import android.graphics.RenderNode
import android.view.View

import androidx.compose.ui.graphics.CanvasConversions
import androidx.compose.ui.graphics.CanvasHolder
import androidx.compose.ui.graphics.DrawCanvas
import androidx.compose.ui.graphics.GraphicsUtils
import androidx.compose.ui.graphics.drawscope.LayerDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.PackedSize
import androidx.compose.ui.unit.SizeConversions
import util.ValueUtils

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

/**
 * [GraphicsLayer] backed by a platform [RenderNode].
 */
class GraphicsLayerImpl(
    view: View,
    private val canvasHolder: CanvasHolder,
    private val scope: LayerDrawScope
) : GraphicsLayer {
    /**
     * Object that records draw commands into a display list.
     */
    private val renderNode = RenderNode.create("Compose", null)

    /**
     * Packed width and height of the layer bounds, set by size(); it sizes the recording canvas,
     * the draw scope and a centered pivot.
     */
    private var mSize: Long = 0L

    /**
     * Packed size passed with the last outline; record() widens the canvas to cover it.
     */
    private var mOutline: Long = 0L

    /**
     * Created on the first read of matrix and reused after that.
     */
    private var mMatrix: Matrix? = null

    /**
     * Whether or not there is a configured outline on the RenderNode
     */
    private var hasOutline: Boolean = false

    /**
     * Keep track of what is configured to the RenderNode to avoid making unnecessary calls
     */
    private var mClipToBounds = false
    private var mClipToOutline = false

    /**
     * True after an unspecified pivot, so size() re-centers the pivot whenever the bounds change.
     */
    private var mPivotCentered = false

    /**
     * Records the draw commands into RenderNode.
     */
    override fun record(
        density: Density,
        layoutDirection: LayoutDirection,
        layer: DrawLayer,
        block: LayerDrawScope.() -> Unit
    ) {
        // Each canvas side is the larger of the layer size and the outline size, so a size of
        // 100x50 with an outline of 120x40 records on a 120x50 canvas.
        val canvas = renderNode.start(
            max(PackedSize.width(mSize), PackedSize.width(mOutline)),
            max(PackedSize.height(mSize), PackedSize.height(mOutline))
        )
        try {
            val holder = canvasHolder
            // The holder is shared, so its current native canvas is kept and put back after the
            // block has drawn into the node.
            val previousNativeCanvas = holder.canvas.nativeCanvas
            holder.canvas.nativeCanvas = canvas
            val platformCanvas = holder.canvas
            val drawScope = scope
            val drawSize = SizeConversions.toSize(mSize)
            // All five context fields are captured before any is overwritten, so the finally block
            // can restore the scope for its previous user.
            val previousDensity = drawScope.drawContext.density
            val previousLayoutDirection = drawScope.drawContext.layoutDirection
            val previousCanvas = drawScope.drawContext.canvas
            val previousSize = drawScope.drawContext.size
            val previousLayer = drawScope.drawContext.layer
            val context = drawScope.drawContext
            context.density = density
            context.layoutDirection = layoutDirection
            context.canvas = platformCanvas
            context.size = drawSize
            context.layer = layer
            // save and restore keep any clip or transform left by the block from outlasting this
            // recording.
            platformCanvas.save()
            try {
                drawScope.block()
            } finally {
                platformCanvas.restore()
                val restored = drawScope.drawContext
                restored.density = previousDensity
                restored.layoutDirection = previousLayoutDirection
                restored.canvas = previousCanvas
                restored.size = previousSize
                restored.layer = previousLayer
            }
            holder.canvas.nativeCanvas = previousNativeCanvas
        } finally {
            // Placed in the outer finally so that the recording is always ended, even if setting
            // up the scope or running the block throws.
            renderNode.end(canvas)
        }
    }

    override fun release() {
    }

    override fun discardDisplayList() {
        RenderNodeDiscardHelper.discardDisplayList(renderNode)
    }

    init {
        // getAndSet lets only the first instance in the process run this block, even when several
        // threads construct layers at once.
        if (FirstInstance.getAndSet(false)) {
            // Once per process, touch every getter and setter pair of the RenderNode.
            renderNode.setScaleX(renderNode.scaleX)
            renderNode.setScaleY(renderNode.scaleY)
            renderNode.setTranslationX(renderNode.translationX)
            renderNode.setTranslationY(renderNode.translationY)
            renderNode.setElevation(renderNode.elevation)
            renderNode.setRotationZ(renderNode.rotationZ)
            renderNode.setRotationX(renderNode.rotationX)
            renderNode.setRotationY(renderNode.rotationY)
            renderNode.setCameraDistance(renderNode.cameraDistance)
            renderNode.setPivotX(renderNode.pivotX)
            renderNode.setPivotY(renderNode.pivotY)
            renderNode.setClipToOutline(renderNode.clipToOutline)
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.alpha)
            renderNode.hasDisplayList()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)

            if (Build.VERSION.SDK_INT >= 28) {
                RenderNodeShadowHelper.setAmbientShadowColor(
                    renderNode,
                    RenderNodeShadowHelper.getAmbientShadowColor(renderNode)
                )
                RenderNodeShadowHelper.setSpotShadowColor(
                    renderNode,
                    RenderNodeShadowHelper.getSpotShadowColor(renderNode)
                )
            }
            RenderNodeDiscardHelper.discardDisplayList(renderNode)
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }

        // Starts each node with bounds clipping off and direct drawing with overlapping rendering,
        // which matches the initial values of mClipToBounds and layerMode.
        renderNode.setClipToBounds(false)
        applyLayerMode(0)
    }

    override var layerMode: Int = 0
        set(value) {
            field = value
            // Only a value other than 1 that passes the compositingStrategy check is applied as
            // given; every other case falls back to mode 1 and the hardware layer. The stored
            // field keeps the requested value either way.
            if (!ValueUtils.sameValue(value, 1) &&
                GraphicsUtils.sameMode(compositingStrategy, 3)
            ) {
                applyLayerMode(field)
            } else {
                applyLayerMode(1)
            }
        }

    override val compositingStrategy: Int = 3

    override var alpha: Float = 1f
        set(value) {
            field = value
            renderNode.setAlpha(value)
        }

    override var scaleX: Float = 1f
        set(value) {
            field = value
            renderNode.setScaleX(value)
        }

    override var scaleY: Float = 1f
        set(value) {
            field = value
            renderNode.setScaleY(value)
        }

    override var ambientShadowColor: Long = GraphicsUtils.black()
        set(value) {
            // On API levels below 28 the setter does nothing, so the getter keeps returning the
            // default black.
            if (Build.VERSION.SDK_INT >= 28) {
                field = value
                RenderNodeShadowHelper.setAmbientShadowColor(renderNode, GraphicsUtils.toArgb(value))
            }
        }

    override var spotShadowColor: Long = GraphicsUtils.black()
        set(value) {
            if (Build.VERSION.SDK_INT >= 28) {
                field = value
                RenderNodeShadowHelper.setSpotShadowColor(renderNode, GraphicsUtils.toArgb(value))
            }
        }

    override var cameraDistance: Float = 8f
        set(value) {
            field = value
            // The node receives the negated distance, so the default of 8 reaches it as -8.
            renderNode.setCameraDistance(-value)
        }

    override var translationX: Float = 0f
        set(value) {
            field = value
            renderNode.setTranslationX(value)
        }

    override var translationY: Float = 0f
        set(value) {
            field = value
            renderNode.setTranslationY(value)
        }

    override var shadowElevation: Float = 0f
        set(value) {
            field = value
            renderNode.setElevation(value)
        }

    override var rotationX: Float = 0f
        set(value) {
            field = value
            renderNode.setRotationX(value)
        }

    override var rotationY: Float = 0f
        set(value) {
            field = value
            renderNode.setRotationY(value)
        }

    override var rotationZ: Float = 0f
        set(value) {
            field = value
            renderNode.setRotationZ(value)
        }

    override fun setPivotOffset(pivotOffset: Long) {
        // An unspecified offset centers the pivot on the current size, so a 200x100 layer pivots
        // at (100, 50).
        if (ValueUtils.isUnspecified(pivotOffset)) {
            mPivotCentered = true
            renderNode.setPivotX(PackedSize.width(mSize) / 2f)
            renderNode.setPivotY(PackedSize.height(mSize) / 2f)
        } else {
            mPivotCentered = false
            renderNode.setPivotX(Offset.x(pivotOffset))
            renderNode.setPivotY(Offset.y(pivotOffset))
        }
    }

    override var clip: Boolean = false
        set(value) {
            field = value
            updateClip()
        }

    /**
     * Works out the clip mode from clip and hasOutline, then calls the node only for a flag that
     * differs from the cached value.
     */
    private fun updateClip() {
        var clipToBounds = false
        var clipToOutline = false

        if (clip) {
            // An outline takes priority, so a layer with both clip and an outline clips to the
            // outline and not to its bounds.
            if (hasOutline) {
                clipToOutline = true
            } else {
                clipToBounds = true
            }
        }
        if (clipToBounds != mClipToBounds) {
            mClipToBounds = clipToBounds
            renderNode.setClipToBounds(clipToBounds)
        }
        if (clipToOutline != mClipToOutline) {
            mClipToOutline = clipToOutline
            renderNode.setClipToOutline(clipToOutline)
        }
    }

    /**
     * Becomes false after discardDisplayList and stays false until the next record.
     */
    override val isValid: Boolean
        get() = renderNode.hasDisplayList()

    override fun drawTo(canvas: DrawCanvas) {
        // The cast throws a ClassCastException when the target's native canvas is not a
        // RecordingCanvas.
        val nativeCanvas = CanvasConversions.nativeCanvasOf(canvas)
        (nativeCanvas as RecordingCanvas).drawRenderNode(renderNode)
    }

    override fun outline(outline: Outline?, size: Long) {
        // hasOutline has to be set before updateClip, because clearing the outline with null
        // switches clipping back to bounds.
        mOutline = size
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClip()
    }

    override fun size(left: Int, top: Int, size: Long) {
        // Turns a position and size into edges, so left 10, top 20 and a 100x50 size give the
        // bounds (10, 20, 110, 70).
        renderNode.setLeftTopRightBottom(left, top, PackedSize.width(size) + left, PackedSize.height(size) + top)
        // The pivot and mSize are updated only when the size changes; moving a layer without
        // resizing it only updates the node bounds.
        if (!PackedSize.sameSize(mSize, size)) {
            if (mPivotCentered) {
                renderNode.setPivotX(PackedSize.width(size) / 2f)
                renderNode.setPivotY(PackedSize.height(size) / 2f)
            }
            mSize = size
        }
    }

    /**
     * Mode 1 renders through a hardware layer, mode 2 turns off overlapping rendering,
     * any other mode draws directly with overlapping rendering on.
     */
    private fun applyLayerMode(layerMode: Int) {
        val node = renderNode
        // Each branch sets the layer type, layer paint and overlapping flag, so switching modes
        // leaves no setting from the previous mode behind.
        if (ValueUtils.sameValue(layerMode, 1)) {
            node.setLayerType(View.LAYER_TYPE_HARDWARE)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(true)
        } else if (ValueUtils.sameValue(layerMode, 2)) {
            node.setLayerType(View.LAYER_TYPE_NONE)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(false)
        } else {
            node.setLayerType(View.LAYER_TYPE_NONE)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(true)
        }
    }

    override val matrix: Matrix
        get() {
            // One Matrix is shared by every read and overwritten with the node's current transform
            // on each read, so a held reference changes on the next access.
            var matrix = mMatrix
            if (matrix == null) {
                matrix = Matrix()
                mMatrix = matrix
            }
            renderNode.getMatrix(matrix)
            return matrix
        }

    private companion object {
        private val FirstInstance = AtomicBoolean(true)
    }
}
