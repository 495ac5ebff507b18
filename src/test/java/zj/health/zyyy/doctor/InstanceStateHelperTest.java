/*
 * Checks that RegisterResultActivity shows the name extra from its starting intent and still shows
 * the name and time after the activity is recreated, as on a configuration change.
 */
package zj.health.zyyy.doctor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import zj.health.zyyy.doctor.activitys.register.RegisterResultActivity;

@RunWith(RobolectricTestRunner.class)
public class InstanceStateHelperTest {

    @Test
    public void aScreenSeesItsExtrasAndKeepsThemAcrossRecreation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterResultActivity.class)
                .putExtra("name", "王芳").putExtra("card", "330102199001011234")
                .putExtra("date", "2026-12-16").putExtra("time", "上午");
        // setup runs create, start, postCreate, resume and visible, so the views are filled before
        // they are read.
        ActivityController<RegisterResultActivity> controller =
                Robolectric.buildActivity(RegisterResultActivity.class, intent).setup();
        assertEquals("王芳", text(controller.get(), R.id.user_name));

        // recreate destroys the activity and builds a new instance from its saved state, and
        // controller.get then returns the new one.
        controller.recreate();
        assertEquals("王芳", text(controller.get(), R.id.user_name));
        assertEquals("上午", text(controller.get(), R.id.user_time));
    }

    /**
     * A missing id makes findViewById return null, so this throws NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
