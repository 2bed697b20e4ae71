/*
 * Pins down ProfileFontFactory's assorted helpers: install-result logging under the
 * ProfileInstaller tag, typeface choice by weight and italic flag, linear interpolation,
 * byte-string building, ViewModel creation and a shared lookup table. Each test stands alone, with
 * Robolectric supplying Android classes and the captured log.
 */
package app.vpn.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.ViewModel;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProfileFontFactoryTest {
    public static class Model extends ViewModel {
    }

    public static class Needy extends ViewModel {
        public Needy(int x) {
        }
    }

    @Test
    public void diagnosticsLogEachResultExceptForVariant23() {
        new ProfileFontFactory(23).onInstallResult(1, null);
        ProfileFontFactory factory = new ProfileFontFactory(0);
        factory.onInstallResult(2, null);
        factory.onInstallResult(7, new java.io.IOException("io"));
        factory.onInstallResult(99, null);
        factory.logCompressedProfile();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(4, logs.size());
        assertEquals("RESULT_ALREADY_INSTALLED", logs.get(0).msg);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
        assertEquals("io", logs.get(1).throwable.getMessage());
        assertEquals("", logs.get(2).msg);
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(3).msg);
    }

    @Test
    public void typefacesFollowWeightAndStyle() {
        ProfileFontFactory coarse = new ProfileFontFactory(0);
        // Normal weight upright gives the shared DEFAULT instance; SemiBold already counts as bold
        // while weight 250 does not, so the bold cut-off lies between 250 and 600.
        assertSame(Typeface.DEFAULT, coarse.createDefaultTypeface(FontWeight.Normal, 0));
        assertEquals(Typeface.BOLD_ITALIC, coarse.createDefaultTypeface(FontWeight.SemiBold, 1).getStyle());
        assertEquals(Typeface.ITALIC, coarse.createMonospaceTypeface(null, new FontWeight(250), 1).getStyle());
        assertEquals(Typeface.BOLD, coarse.createMonospaceTypeface(null, FontWeight.Bold, 0).getStyle());
    }

    @Test
    public void interpolateFollowsTheCommentsExamples() {
        float[] xs = {1, 2}, ys = {10, 20};
        // The points lie on y = 10x and the line continues outside them: 4 gives 20 + 10 * 2 = 40
        // and -1.5 gives -15, with no clamping at either end.
        assertEquals(-15f, ProfileFontFactory.interpolate(-1.5f, xs, ys), 1e-6);
        assertEquals(5f, ProfileFontFactory.interpolate(0.5f, xs, ys), 1e-6);
        assertEquals(40f, ProfileFontFactory.interpolate(4f, xs, ys), 1e-6);
    }

    @Test
    public void byteStringsFromUtf8AndHex() {
        // é takes two bytes in UTF-8, hence size 3; hex is accepted in either case and an odd
        // digit count is rejected.
        assertEquals(3, ProfileFontFactory.toByteString("hé").size());
        assertEquals("hé", ProfileFontFactory.toByteString("hé").utf8());
        assertArrayEquals(new byte[] {0x0A, -1}, ProfileFontFactory.hexToByteString("0aFF").toByteArray());
        assertThrows(IllegalArgumentException.class, () -> ProfileFontFactory.hexToByteString("abc"));
    }

    @Test
    public void factoryNeedsANoArgumentConstructor() {
        ProfileFontFactory factory = new ProfileFontFactory(0);
        assertTrue(factory.create(Model.class) instanceof Model);
        // Through the overload taking extras, passed null here, a class without a no-argument
        // constructor fails with this message prefix.
        RuntimeException e = assertThrows(RuntimeException.class, () -> factory.create(Needy.class, null));
        assertTrue(e.getMessage().startsWith("Cannot create an instance of"));
    }

    @Test
    public void cachedTableIsShared() {
        float[] table = ProfileFontFactory.getCachedTable();
        // 91 floats, and the same array on every call, so a change to it is seen by every caller.
        assertEquals(91, table.length);
        assertSame(table, ProfileFontFactory.getCachedTable());
    }
}
