/*
 * Tests the notification settings screen, opened from settings row activite_5. Each switch change
 * goes to the server first, and only then does the switch move and the value reach AppConfig.
 * Turning push off also hides rows activite_2 and activite_4. The last step reads the doctor back
 * from the server to confirm that both values were saved there.
 */
package zj.health.zyyy.doctor.activitys.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ToggleButton;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class SettingNewsTipActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void notificationSwitchesAreSavedAndPushOffHidesTheOthers() throws Exception {
        Backend.login();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Activity screen = Backend.open(settings, R.id.activite_5, SettingNewsTipActivity.class);
        AppConfig config = AppConfig.getInstance(screen);
        ToggleButton disturb = (ToggleButton) screen.findViewById(R.id.toggle_button_4);
        // Do-not-disturb starts off.
        assertFalse(disturb.isChecked());

        disturb.performClick();
        // the switch waits for the server before it moves
        assertFalse(disturb.isChecked());
        // is_disturb becomes 1 in AppConfig once the server accepts, and the switch is checked
        // only after that.
        Backend.await(() -> "1".equals(config.getDecryptedValue("is_disturb")));
        assertTrue(disturb.isChecked());

        ToggleButton push = (ToggleButton) screen.findViewById(R.id.toggle_button_1);
        // Push starts on, so one click turns it off.
        push.performClick();
        Backend.await(() -> "0".equals(config.getDecryptedValue("is_push")));
        assertFalse(push.isChecked());
        // With push off, the two dependent rows are gone.
        assertEquals(View.GONE, screen.findViewById(R.id.activite_2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.activite_4).getVisibility());

        JSONObject doctor = Backend.call("api.doctor.update").getJSONObject("doctor");
        assertEquals("0", doctor.getString("is_push"));
        assertEquals("1", doctor.getString("is_disturb"));
    }
}
