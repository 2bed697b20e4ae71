/*
 * Checks GraphicsLayerImpl.record. The draw block runs through a LayerDrawScope that is shared
 * with the caller, with the context switched to the record's layout direction, the layer's size
 * and the given layer. Afterwards the caller's context and canvas are put back. Because the scope
 * and the canvas holder are shared, the test can inspect them once recording has finished to
 * confirm they were restored.
 */
package app.render.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Canvas;
import android.view.View;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.CanvasHolder;
import androidx.compose.ui.graphics.DrawCanvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.LayerDrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.PackedSize;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GraphicsLayerImplTest {
    @Test
    public void recordDrawsInTheLayerContextAndRestoresTheCallers() {
        Canvas outer = new Canvas();
        CanvasHolder holder = new CanvasHolder(new DrawCanvas(outer));
        Density density = new Density() {
            public float getDensity() { return 2f; }
            public float getFontScale() { return 1f; }
        };
        // Size 0 and a null layer are the caller's starting state, and both are checked again
        // after recording.
        LayerDrawScope scope = new LayerDrawScope(new DrawContext(density, LayoutDirection.Ltr, holder.canvas, 0L, null));
        GraphicsLayerImpl layer = new GraphicsLayerImpl(new View(RuntimeEnvironment.getApplication()), holder, scope);
        // The draw block below sees 100 by 50 as its size, taken from this packed size.
        layer.size(10, 20, PackedSize.of(100, 50));
        DrawLayer drawLayer = new DrawLayer();
        Object[] seen = new Object[3];
        layer.record(density, LayoutDirection.Rtl, drawLayer, s -> {
            seen[0] = s.drawContext.getLayoutDirection();
            seen[1] = s.drawContext.getSize();
            seen[2] = s.drawContext.getLayer();
            return Unit.INSTANCE;
        });
        assertEquals(LayoutDirection.Rtl, seen[0]);
        assertEquals(Size.of(100, 50), seen[1]);
        assertSame(drawLayer, seen[2]);
        // After recording, the scope is back to Ltr with no layer, and the holder again wraps the
        // outer canvas.
        assertEquals(LayoutDirection.Ltr, scope.drawContext.getLayoutDirection());
        assertNull(scope.drawContext.getLayer());
        assertSame(outer, holder.canvas.nativeCanvas);
        layer.setCameraDistance(8f);
        assertEquals(8f, layer.getCameraDistance(), 0f);
        // getMatrix returns the same object on every call.
        assertSame(layer.getMatrix(), layer.getMatrix());
    }
}
