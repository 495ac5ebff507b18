/*
 * Tests picking the one chronic disease the doctor manages, from settings row activite_4. The list
 * holds four diseases and marks the one stored on the server. Tapping another row moves the mark.
 * Submitting saves the choice to AppConfig and to the server, and the screen finishes with
 * RESULT_OK.
 */
package zj.health.zyyy.doctor.activitys.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class SettingMyPatientActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Builds a fresh row view from the adapter on each call, so the answer follows the adapter's
     * current state; a row is marked when its list_button is selected.
     */
    private static boolean marked(ListView list, int row) {
        return list.getAdapter().getView(row, null, list).findViewById(R.id.list_button).isSelected();
    }

    @Test
    public void theChronicDiseaseIManageIsPickedAndSaved() throws Exception {
        Backend.login();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Activity screen = Backend.open(settings, R.id.activite_4, SettingMyPatientActivity.class);
        ListView list = Backend.awaitRows(screen, android.R.id.list);
        assertEquals(4, Backend.rows(list));
        // the disease stored on the server is the one marked
        assertTrue(marked(list, 0));
        assertFalse(marked(list, 1));

        // Tapping row 1 moves the single mark off row 0.
        Backend.tapRow(list, 1);
        assertTrue(marked(list, 1));
        assertFalse(marked(list, 0));
        screen.findViewById(R.id.submit).performClick();

        Backend.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        AppConfig config = AppConfig.getInstance(screen);
        assertEquals("糖尿病", config.getDecryptedValue("chronic_name"));
        // flag is stored as 1 together with the chosen name.
        assertEquals("1", config.getDecryptedValue("flag"));
        // The server now returns disease id 2, the one shown in row 1.
        assertEquals(2, Backend.call("api.doctor.get.disease.chronic").getLong("id"));
    }
}
