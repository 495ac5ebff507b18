/*
 * Tests leaving a message for the hub's patient: the text is typed, submitted, and once the screen
 * closes, the stored operation for patient 20001 is checked for type "4" and the same text.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;


import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

/** Leaving the patient a message, started from the hub's operate tab with the patient's id. */
@RunWith(RobolectricTestRunner.class)
public class LeftWordsActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theMessageIsSentToThePatientAndTheScreenCloses() throws Exception {
        LeftWordsActivity words = Robolectric.buildActivity(LeftWordsActivity.class,
                MyPatientMainActivityTest.fromTab(R.id.activity_3, R.id.my_patient_left_word_list)).setup().get();
        // The screen's own edit field and submit button are used directly, so no view lookup is
        // involved.
        words.wordEditText.setText("检查结果正常，继续服药");
        words.submitButton.performClick();
        // Sending is asynchronous; finishing the screen marks it done, and only then is the
        // operation read back.
        Backend.await(words::isFinishing);
        JSONObject last = RemindVisitActivityTest.lastOperation("20001");
        assertEquals("4", last.getString("type"));
        assertEquals("检查结果正常，继续服药", last.getString("content"));
    }
}
