/* Stand-in for Compose's draw scope and its context (Compose is not served here). */
package draw

import app.render.layer.DrawLayer
import graphics.DrawCanvas
import unit.Density
import unit.LayoutDirection

class DrawContext(
    var density: Density, var layoutDirection: LayoutDirection, var canvas: DrawCanvas, var size: Long, var layer: DrawLayer?,
)

class LayerDrawScope(@JvmField val drawContext: DrawContext)
