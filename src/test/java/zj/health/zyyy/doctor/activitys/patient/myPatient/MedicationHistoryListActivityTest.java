/*
 * Opens the hub's medication history for its patient and checks that the list holds one entry, the
 * patient's own drug 氨氯地平片.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.MedicationHistoryModel;

/** The patient's medication history, opened from the hub's history tab with the patient's id. */
@RunWith(RobolectricTestRunner.class)
public class MedicationHistoryListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsThePatientsOwnMedication() throws Exception {
        MedicationHistoryListActivity screen = Robolectric.buildActivity(MedicationHistoryListActivity.class,
                MyPatientMainActivityTest.fromTab(R.id.activity_2, R.id.medication)).setup().get();
        // Rows.shown returns the screen's list once its rows are shown, so the count below is not
        // read from an empty, still-loading list.
        android.widget.ListView list = Rows.shown(screen);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("氨氯地平片", ((MedicationHistoryModel) list.getAdapter().getItem(0)).drugName);
    }
}
