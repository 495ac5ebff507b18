/*
 * Opens the hub's discomfort history, taps the first report and checks its detail screen: the
 * description text, the first symptom and the visible picture section. The detail loads
 * asynchronously, so the test waits for the description before reading the rest.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.DiscomfortBodyModel;

/** The patient's reported discomforts, opened from the hub's history tab, and one report's symptoms. */
@RunWith(RobolectricTestRunner.class)
public class DiscomfortHistoryListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aDiscomfortOpensWithItsSymptoms() throws Exception {
        // fromTab builds the intent the hub's history tab sends for the action entry.
        DiscomfortHistoryListActivity screen = Robolectric.buildActivity(DiscomfortHistoryListActivity.class,
                MyPatientMainActivityTest.fromTab(R.id.activity_2, R.id.action)).setup().get();
        // Rows.shown waits for the list rows, and tapping row 0 starts the detail screen.
        Rows.tap(Rows.shown(screen), 0);
        DiscomfortHistoryDetailActivity detail = Robolectric.buildActivity(DiscomfortHistoryDetailActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        // The detail's fields are filled from one server reply; waiting on the description covers
        // the symptom list and picture section too.
        Backend.await(() -> detail.detailView.getText().length() > 0);
        assertEquals("晨起头晕，持续约半小时，休息后缓解。", detail.detailView.getText().toString());
        assertEquals("头晕", ((DiscomfortBodyModel) detail.symptomList.getAdapter().getItem(0)).symptom);
        assertEquals(View.VISIBLE, detail.pictureListMsgView.getVisibility());
    }
}
