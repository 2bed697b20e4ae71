/*
 * Runs drawing lambdas against a recording DrawScope and checks the recorded calls. Each entry in
 * scope.drawn is the argument list of one draw call, read by position. Also checks that
 * ToggleStyleLambda doubles as a settings copier and that the settings icon is built once and then
 * reused.
 */
package app.billing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.SnapshotMutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.model.SplitMode;
import app.model.VpnSettings;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawersTest {
    /**
     * A density of 1 keeps every size equal to the pixel values passed in.
     */
    private static DrawScope scope(float width, float height) {
        return new DrawScope(Size.of(width, height), 1f);
    }

    @Test
    public void loadingDotsFadeAsTheyMoveOut() {
        DrawScope scope = scope(100, 100);
        new LoadingDotsDrawer(10, new SnapshotMutableState<>(0.3f), 0).invoke(scope);
        // Alpha is the top byte of the packed ARGB value, hence the shift by 24. At a progress of
        // 0.3, the first dot has alpha 62 and radius 11.6, and the second fades to 18 while
        // growing to 22.6.
        assertEquals(62, Color.argb((Long) scope.drawn.get(0).get(1)) >>> 24);
        assertEquals(11.6f, (Float) scope.drawn.get(0).get(2), 1e-4);
        assertEquals(18, Color.argb((Long) scope.drawn.get(1).get(1)) >>> 24);
        assertEquals(22.6f, (Float) scope.drawn.get(1).get(2), 1e-4);
    }

    @Test
    public void progressArcIsASquareAroundTheCentre() {
        DrawScope scope = scope(100, 100);
        new CircleProgressDrawer(10).invoke(scope);
        // The arc starts at -90, the top of the circle, with a sweep value of 96. It sits in an 80
        // by 80 square at (10, 10): the inset of 10 is taken off each side of the 100 by 100
        // scope.
        assertEquals(List.of(-90f, 96f, Offset.of(10, 10), Size.of(80, 80)), scope.drawn.get(0).subList(2, 6));
    }

    @Test
    public void flagIconHasThreeEqualStripesAndTheHighlightDividesBySix() {
        DrawScope scope = scope(100, 90);
        ProgressIconPainter.Plain.invoke(scope);
        // Each stripe is a third of the height, so in a 90-high scope the third stripe starts at y
        // 60, is 30 high and spans the full width.
        assertEquals(Offset.of(0, 60), scope.drawn.get(2).get(2));
        assertEquals(Size.of(100, 30), scope.drawn.get(2).get(3));
        // Highlighted maps 12 to 2, that is 12 / 6.
        assertEquals(2, ProgressIconPainter.Highlighted.invoke(12));
    }

    @Test
    public void backdropBeamStartsAtTheMirroredEdgeAndTogglesCopyOneFlag() {
        DrawScope scope = scope(100, 200);
        new ToggleStyleLambda(0, true).invoke(scope);
        // The gradient starts at (100, 0), the top-right corner of the 100 by 200 scope.
        assertEquals(Offset.of(100, 0), ((LinearGradient) scope.drawn.get(0).get(1)).start);
        VpnSettings settings = new VpnSettings(SplitMode.ALL, Set.of(), false, false, false, false);
        // Case 1 of the same lambda copies the settings with the second boolean set to true and
        // every other field kept.
        assertEquals(new VpnSettings(SplitMode.ALL, Set.of(), false, true, false, false), new ToggleStyleLambda(1, true).invoke(settings));
    }

    @Test
    public void settingsIconIsBuiltOnceAndShownWithItsDescription() {
        Composition composition = new Composition((c, changed) -> IconLambda.settingsIcon.invoke(c, 0));
        composition.compose();
        Object icon = Icons.settings;
        assertNotNull(icon);
        // Composing a second time must leave Icons.settings the same object, so the icon is built
        // on first use and cached.
        composition.compose();
        assertSame(icon, Icons.settings);
        // The dump names the icon by its content description, which is read from a string
        // resource.
        assertTrue(composition.root.dump().contains("Icon \"" + RuntimeEnvironment.getApplication().getString(2131361914) + "\""));
    }
}
