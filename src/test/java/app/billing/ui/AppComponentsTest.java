/*
 * Composes AppComponents pieces and billing panels inside a test Composition, then checks the
 * texts its root node shows in composition order and clicks nodes by their visible text. Children
 * are passed the way composables pass them: a Function2 or Function3 is wrapped in a
 * ComposableLambda, handed to the parent, and invoked with the parent's composer. Click handlers
 * count into one-element arrays, because Java lambdas can only capture effectively final locals.
 */
package app.billing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.model.AdminUser;
import app.model.SplitMode;
import app.model.VpnSettings;
import app.vpn.TunnelManager;
import app.vpn2.HomeViewModel;
import app.vpn2.Screen;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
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
        // card, backdrop and screen nest inside each other: ThemedButton holds FillBox, which
        // holds ContentRow, which holds the card.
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
        // UpperCaseLabel shows "plan" as "PLAN". LoadingDots and SizedIcon add no text, so only
        // the three labels appear, in the order they were composed.
        assertEquals(List.of("PLAN", "Pay", "Later"), composition.root.texts());
        composition.root.click("Pay");
        assertEquals(1, paid[0]);
        // Later was built with false where Pay has true, and clicking it throws
        // IllegalStateException instead of running its handler.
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
        // The click only writes snapshot state; the recomposition that redraws the label runs once
        // the main looper is idled, so the text is read after this.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Count 1"), composition.root.texts());
    }

    @Test
    public void countCardsPadEveryCountButTheFirst() {
        // Both counts use the same label resource, and the test reads the label's text from the
        // app rather than writing it out.
        List<Pair<Long, Integer>> counts = List.of(new Pair<>(5L, 2131361911), new Pair<>(7L, 2131361911));
        Composition composition = new Composition(new ListContent(counts, AppColors.accent));
        composition.compose();
        String label = RuntimeEnvironment.getApplication().getString(2131361911);
        // The first count shows as 5, and the second is padded to two digits as 07; each is
        // followed by its label.
        assertEquals(List.of("5", label, "07", label), composition.root.texts());
    }

    @Test
    public void aCliqPaidAdminRowAndTheExcludeModeRowsShowTheirTextsAndActions() {
        // As in AppTest, the tunnel manager is initialized before the view model is built.
        TunnelManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        HomeViewModel vm = new HomeViewModel(RuntimeEnvironment.getApplication(), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), () -> null, intent -> Unit.INSTANCE, () -> Unit.INSTANCE);
        int[] activated = new int[1];
        // The date field holds "bad date", and the panel shows it unchanged in "Active until bad
        // date".
        AdminUser user = new AdminUser(1, "a@x.jo", true, "active", "bad date", false, "cliq", null, null);
        Composition composition = new Composition((c, changed) -> {
            new BillingPanel(0, user, (Function0<Object>) () -> activated[0]++, true).invoke(ColumnScope.instance, c, 0);
            new ConnectionOptions(new VpnSettings(SplitMode.EXCLUDE, Set.of(), false, false, false, false), vm, 0).invoke(c, 0);
            return Unit.INSTANCE;
        });
        composition.compose();
        // The billing panel's texts come first. They are followed by the connection options for
        // EXCLUDE with no apps chosen: the three mode rows, the choose button, a count of 0 and
        // the empty-list message.
        assertEquals(List.of("a@x.jo", "CliQ", "Active", "Admin", "Active until bad date", "Activate", "Choose which apps use the VPN.", "All apps",
                "All apps except selected", "Only selected apps", "Choose apps", "0 selected", "No apps selected yet."), composition.root.texts());
        composition.root.click("Activate");
        composition.root.click("Choose apps");
        assertEquals(1, activated[0]);
        // Choose apps moves the view model's screen to APPS.
        assertEquals(Screen.APPS, vm.screen.getValue());
    }
}
