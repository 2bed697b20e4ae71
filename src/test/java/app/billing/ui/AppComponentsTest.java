package app.billing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppComponentsTest {
    @Test
    public void themedButtonsInABackdropShowTheirTextsAndRunTheirHandlers() {
        int[] paid = new int[1];
        Function3<Object, Composer, Integer, Object> card = (scope, c, changed) -> {
            AppComponents.UpperCaseLabel("plan", null, c, 0, 2);
            AppComponents.TextButton("Pay", () -> paid[0]++, true, null, c, 0, 0);
            AppComponents.OutlinedButton("Later", () -> Unit.INSTANCE, false, null, c, 0, 0);
            AppComponents.LoadingDots(null, 0, c, 0);
            AppComponents.SizedIcon(40, c, 0);
            return Unit.INSTANCE;
        };
        Function3<Object, Composer, Integer, Object> backdrop = (scope, c, changed) -> {
            AppComponents.ContentRow(null, new ComposableLambda(2, card, true), c, 0);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Object> screen = (c, changed) -> {
            AppComponents.FillBox(null, new ComposableLambda(1, backdrop, true), c, 0);
            return Unit.INSTANCE;
        };
        Composition composition = new Composition((c, changed) -> {
            AppComponents.ThemedButton(new ComposableLambda(0, screen, true), c, 0);
            return Unit.INSTANCE;
        });
        composition.compose();
        assertEquals(List.of("PLAN", "Pay", "Later"), composition.root.texts());
        composition.root.click("Pay");
        assertEquals(1, paid[0]);
        assertThrows(IllegalStateException.class, () -> composition.root.click("Later"));
    }

    @Test
    public void aClickThatChangesStateRecomposesTheButton() {
        MutableState<Integer> count = SnapshotStateKt.mutableStateOf(0);
        Composition composition = new Composition((c, changed) -> {
            AppComponents.TextButton("Count " + count.getValue(), () -> {
                count.setValue(count.getValue() + 1);
                return Unit.INSTANCE;
            }, true, null, c, 0, 0);
            return Unit.INSTANCE;
        });
        composition.compose();
        composition.root.click("Count 0");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Count 1"), composition.root.texts());
    }

    @Test
    public void countCardsPadEveryCountButTheFirst() {
        List<Pair<Long, Integer>> counts = List.of(new Pair<>(5L, 2131361911), new Pair<>(7L, 2131361911));
        Composition composition = new Composition(new ListContent(counts, AppColors.accent));
        composition.compose();
        String label = RuntimeEnvironment.getApplication().getString(2131361911);
        assertEquals(List.of("5", label, "07", label), composition.root.texts());
    }
}
