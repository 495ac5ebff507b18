/*
 * Tests editing the doctor's expertise, reached from settings row activite_2. The stored text is
 * shown first. A new text is saved both in AppConfig under skill and on the server as
 * especial_skill. Text made only of whitespace is refused with a toast, and the screen stays open.
 */
package zj.health.zyyy.doctor.activitys.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class SettingGoodatActivityTest {

    @Rule
    public Backend backend = new Backend();

    private static Activity open() {
        Backend.login();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        return Backend.open(settings, R.id.activite_2, SettingGoodatActivity.class);
    }

    @Test
    public void myExpertiseIsShownEditedAndSaved() throws Exception {
        Activity screen = open();
        EditText goodat = (EditText) screen.findViewById(R.id.goodat);
        // Prefilled from the logged-in doctor's stored expertise.
        assertEquals("冠心病、高血压的诊治", goodat.getText().toString());
        goodat.setText("心力衰竭");
        screen.findViewById(R.id.submit).performClick();

        // The screen closes after saving; the checks below read both the local and the server
        // copy.
        Backend.await(screen::isFinishing);
        assertEquals("心力衰竭", AppConfig.getInstance(screen).getDecryptedValue("skill"));
        assertEquals("心力衰竭", Backend.call("api.doctor.update").getJSONObject("doctor").getString("especial_skill"));
    }

    @Test
    public void blankExpertiseIsNotSent() {
        Activity screen = open();
        ((EditText) screen.findViewById(R.id.goodat)).setText("   ");
        screen.findViewById(R.id.submit).performClick();
        // Waits for any toast, then checks that it is the blank-expertise message.
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.goodat_no), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
