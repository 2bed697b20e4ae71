/* Stand-in for Compose's draw scope and its context (Compose is not served here). */
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.DrawCanvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import app.render.layer.DrawLayer

class DrawContext(
    var density: Density, var layoutDirection: LayoutDirection, var canvas: DrawCanvas, var size: Long, var layer: DrawLayer?,
)

class LayerDrawScope(@JvmField val drawContext: DrawContext)
