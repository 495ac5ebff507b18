package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.activitys.patient.model.MedicationHistoryModel;

/** J56: the patient's medication history, opened from the hub's history tab with the patient's id. */
@RunWith(RobolectricTestRunner.class)
public class MedicationHistoryListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsThePatientsOwnMedication() throws Exception {
        MyPatientMainActivityTest.openHub();
        MedicationHistoryListActivity screen = Robolectric.buildActivity(MedicationHistoryListActivity.class,
                new Intent().putExtra("patient_id", 20001L)).setup().get();
        android.widget.ListView list = Rows.shown(screen);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("氨氯地平片", ((MedicationHistoryModel) list.getAdapter().getItem(0)).drugName);
    }
}
