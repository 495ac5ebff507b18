/*
 * Checks Toaster.show under Robolectric. With a null context no toast is made. With a context and
 * a string resource id, the latest toast's text equals that resource's string.
 */
package zj.health.zyyy.doctor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class ToasterTest {

    @Test
    public void showsTheStringOfAResourceAndNothingWithoutAContext() {
        Context context = RuntimeEnvironment.getApplication();
        Toaster.show(null, "x");
        assertNull(ShadowToast.getLatestToast());
        Toaster.show(context, R.string.app_name);
        assertEquals(context.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
    }
}
