/*
 * Composes MinTouchTarget, and one lazy-item case of UpdateContent, inside a test Composition. In
 * the first test the label prints the ContentAlpha it reads, so clicking the text "0.5" proves two
 * things: the content sees the alpha provided outside the target, and the click reaches onClick.
 * The second test swaps the item provider held in a one-element array between compositions.
 */
package app.update;

import static org.junit.Assert.assertEquals;

import androidx.compose.foundation.lazy.layout.CachedItem;
import androidx.compose.foundation.lazy.layout.ItemContentFactory;
import androidx.compose.foundation.lazy.layout.ItemProvider;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material3.Text;
import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinTouchTargetTest {
    @Test
    public void contentSeesTheOuterAlphaAndClicksReachOnClick() {
        int[] clicks = new int[1];
        Function2<Composer, Integer, Object> label = (c, changed) -> {
            Text.Text(String.valueOf(c.consume(ContentAlpha.LOCAL)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Object> target = (c, changed) -> {
            MinTouchTargetKt.MinTouchTarget(() -> clicks[0]++, null, true, null, new ComposableLambda(1, label, true), c, 0);
            return Unit.INSTANCE;
        };
        Composition composition = new Composition((c, changed) -> {
            // The provided alpha of 0.5 applies only to the target's subtree.
            Composables.compositionLocalProvider(ContentAlpha.LOCAL.provides(0.5f), target, c, 0);
            return Unit.INSTANCE;
        });
        composition.compose();
        composition.root.click("0.5");
        assertEquals(1, clicks[0]);
    }

    /** UpdateContent case 6: a lazy item follows its key to a new index; a missing key shows nothing. */
    @Test
    public void aLazyItemFollowsItsKeyAndAMissingKeyShowsNothing() {
        ItemProvider[] items = new ItemProvider[1];
        Function2<Integer, Composer, Unit> item = (index, c) -> {
            Text.Text("item " + index, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0);
            return Unit.INSTANCE;
        };
        items[0] = new ItemProvider(List.of("a", "b"), item);
        // The cached item starts at index 0 with key "b". The first composition moves it to index
        // 1, where "b" now is.
        CachedItem cached = new CachedItem(0, "b");
        Composition composition = new Composition(new UpdateContent(new ItemContentFactory(() -> items[0], null), 6, cached));
        composition.compose();
        // Only the item for the cached key is composed, and it shows its new index.
        assertEquals(List.of("item 1"), composition.root.texts());
        // The new provider has no "b", so the next composition shows nothing and the cached index
        // stays at 1.
        items[0] = new ItemProvider(List.of("a"), item);
        composition.compose();
        assertEquals(List.of(), composition.root.texts());
        assertEquals(1, cached.index);
    }
}
