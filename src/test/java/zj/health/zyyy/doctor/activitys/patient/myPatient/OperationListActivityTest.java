/*
 * Tests the screen listing what the doctor did for a patient, opened with
 * MyPatientMainActivityTest.fromTab on the operate tab. history builds the screen and waits for
 * its rows through Rows.shown. open taps a row, checks which detail class the tap started and
 * builds that detail screen. One test reads the left message at row 0. The other first records a
 * registration, a check application and a bed request on the server, so that rows 1 to 3 open
 * their own detail screens.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

/** What the doctor did for the patient, started from the hub's operate tab with the patient's id. */
@RunWith(RobolectricTestRunner.class)
public class OperationListActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Set by history so that open can read the starts recorded on this screen.
     */
    private OperationListActivity list;

    private ListView history() throws Exception {
        list = Robolectric.buildActivity(OperationListActivity.class,
                MyPatientMainActivityTest.fromTab(R.id.activity_3, R.id.my_patient_operation)).setup().get();
        return Rows.shown(list);
    }

    /**
     * Generic over the expected detail class: the class-name check fails as soon as a row opens a
     * different screen, and the built activity comes back already typed.
     */
    private <T extends Activity> T open(ListView rows, int pos, Class<T> detail) {
        Rows.tap(rows, pos);
        Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(detail, intent).setup().get();
    }

    @Test
    public void aLeftMessageOpensWithItsText() throws Exception {
        OperationDetailActivity detail = open(history(), 0, OperationDetailActivity.class);
        // The detail text is filled by a request after setup, so the test waits for any text
        // before comparing it.
        Backend.await(() -> detail.content.getText().length() > 0);
        assertEquals("请按时服药，每周测量血压两次。", detail.content.getText().toString());
    }

    @Test
    public void registrationsCheckApplicationsAndBedsOpenTheirOwnDetails() throws Exception {
        // These server calls are made directly rather than through the UI, to seed the history
        // with one record of each kind before the list is fetched.
        Backend.login();
        Backend.call("api.doctor.appiontment.register", "zyyy_id", "20001", "faculty_id", "1", "gh_time", "2026-12-21",
                "schedul_type", "1", "gh_type", "1", "phone", "13812341234", "treate_card", "330102198001011234");
        Backend.call("api.zyyy.check.save", "zyyy_id", "20001", "id_card", "30001", "item_list", "[102]",
                "diagnosis_list", "[5001]", "disease_history", "无", "physical_check", "无", "assistant_check", "无");
        Backend.call("api.doctor.appiontment.bed", "zyyy_id", "20001", "faculty_id", "1", "diagnosis", "原发性高血压",
                "degree", "一般", "bed_type", "普通床位", "in_time", "2026-12-22", "days", "5", "medical_group_id", "1");
        // history runs after seeding, so its fetch includes the three new records. The test
        // expects them at rows 1, 2 and 3, after the existing message at row 0.
        ListView rows = history();
        OperationAppiontmentDetailActivity registration = open(rows, 1, OperationAppiontmentDetailActivity.class);
        // Each detail screen waits for one field its request fills, then checks another field from
        // the same response.
        Backend.await(() -> registration.ghTimeView.getText().length() > 0);
        assertEquals("心内科门诊", registration.facultyView.getText().toString());
        OperationRecordDetailActivity check = open(rows, 2, OperationRecordDetailActivity.class);
        Backend.await(() -> check.check_name.getText().length() > 0);
        assertEquals("心脏彩超", check.check_name.getText().toString());
        OperationBedDetailActivity bed = open(rows, 3, OperationBedDetailActivity.class);
        Backend.await(() -> bed.bedTypeView.getText().length() > 0);
        assertEquals("普通床位", bed.bedTypeView.getText().toString());
        assertEquals("2026-12-22", bed.checkinTimeView.getText().toString());
    }
}
