/*
 * Checks AppIconLoader against Robolectric's package manager. An icon registered for an installed
 * package comes back as an image bitmap, and a package that is not installed gives null. The
 * loader is a suspend block, run here directly with runBlocking.
 */
package app.billing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppIconLoaderTest {
    @Test
    public void anInstalledAppGivesItsIconAndAMissingOneNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A ColorDrawable has no intrinsic size, and the assertion below expects a bitmap one
        // pixel wide from it.
        Shadows.shadowOf(context.getPackageManager()).setApplicationIcon("org.example.notes", new ColorDrawable(0xFF00FF00));
        Object icon = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AppIconLoader(context, new InstalledApp("org.example.notes", "Notes"), null));
        assertEquals(1, ((AndroidImageBitmap) icon).bitmap.getWidth());
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AppIconLoader(context, new InstalledApp("no.such.app", "none"), null)));
    }
}
