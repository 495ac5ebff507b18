package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.Backend;

/** J59: leaving the patient a message, started from the hub's operate tab with the patient's id. */
@RunWith(RobolectricTestRunner.class)
public class LeftWordsActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theMessageIsSentToThePatientAndTheScreenCloses() throws Exception {
        Backend.login();
        LeftWordsActivity words = Robolectric.buildActivity(LeftWordsActivity.class, new Intent(AppContext.getInstance(),
                LeftWordsActivity.class).putExtra("patient_id", 20002L)).setup().get();
        words.wordEditText.setText("检查结果正常，继续服药");
        words.submitButton.performClick();
        Backend.await(words::isFinishing);
        JSONObject last = RemindVisitActivityTest.lastOperation("20002");
        assertEquals("4", last.getString("type"));
        assertEquals("检查结果正常，继续服药", last.getString("content"));
    }
}
