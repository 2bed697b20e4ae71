/*
 * Checks that Robolectric loads this app's package and its string resources, reached both through
 * a generated R constant and through a literal id.
 */
package com.torridex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void namedAndNumericStringsResolveThroughTheAppResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.torridex.app", context.getPackageName());
        assertFalse(context.getString(R.string.error_network).isEmpty());
        // The literal resolves only while it still names a string in the generated resources.
        assertFalse(context.getString(2131361857).isEmpty());
    }
}
