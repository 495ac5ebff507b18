/*
 * Tests the return-visit reminder screen, opened from the hub's operate tab for patient 20001. The
 * class also provides lastOperation, which other test classes use to read back the server's newest
 * recorded operation. One test sends a text and checks it is stored; the other checks that
 * whitespace is not sent.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

/** Reminding the patient to come back, started from the hub's operate tab with the patient's id. */
@RunWith(RobolectricTestRunner.class)
public class RemindVisitActivityTest {

    @Rule
    public Backend backend = new Backend();

    private RemindVisitActivity open() throws Exception {
        return Robolectric.buildActivity(RemindVisitActivity.class,
                MyPatientMainActivityTest.fromTab(R.id.activity_3, R.id.my_patient_remind_visit)).setup().get();
    }

    /** The newest operation the server recorded for the patient. */
    static JSONObject lastOperation(String patientId) throws Exception {
        // The last element of arr is taken as the newest, so this relies on the server listing
        // operations oldest first. With an empty array, getJSONObject(-1) throws a JSONException.
        JSONArray ops = Backend.call("api.doctor.operation.record", "id", patientId).getJSONArray("arr");
        return ops.getJSONObject(ops.length() - 1);
    }

    @Test
    public void theReminderIsSentToThePatientAndTheScreenCloses() throws Exception {
        RemindVisitActivity remind = open();
        remind.wordEditText.setText("请下周一上午来复诊");
        remind.submitButton.performClick();
        // The screen finishing marks the end of the send, so the server is read only after it.
        Backend.await(remind::isFinishing);
        assertEquals("5", lastOperation("20001").getString("type"));
        assertEquals("请下周一上午来复诊", lastOperation("20001").getString("content"));
    }

    @Test
    public void blankTextIsNotSent() throws Exception {
        RemindVisitActivity remind = open();
        remind.wordEditText.setText("   ");
        remind.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(remind.isFinishing());
        assertEquals(remind.getString(R.string.send_fail_retry), ShadowToast.getTextOfLatestToast());
        // The newest operation still has the type it had before, which shows that the blank text
        // recorded nothing.
        assertEquals("4", lastOperation("20001").getString("type"));
    }
}
