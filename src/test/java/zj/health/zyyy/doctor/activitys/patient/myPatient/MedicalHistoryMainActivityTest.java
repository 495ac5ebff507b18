/*
 * Opens the hub's medical history screen and checks both tabs: the illness record fragment, which
 * holds the patient's own chief complaint, and, after switching tabs, the disease list with two
 * entries. Each fragment's adapter is polled, because it is set only after its server reply.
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
import zj.health.zyyy.doctor.activitys.drug.model.DetailModel;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemMedicalHistory;

/** The patient's medical history (illness record tab, disease list tab), opened from the hub's history tab. */
@RunWith(RobolectricTestRunner.class)
public class MedicalHistoryMainActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsThePatientsOwnIllnessRecordThenTheirDiseases() throws Exception {
        MedicalHistoryMainActivity screen = Robolectric.buildActivity(MedicalHistoryMainActivity.class,
                MyPatientMainActivityTest.fromTab(R.id.activity_2, R.id.medical)).setup().get();
        // The illness fragment is the first one the manager holds when the screen opens.
        MedicalIllnessHistoryFragment illness = (MedicalIllnessHistoryFragment) screen.getSupportFragmentManager().getFragments().get(0);
        Backend.await(() -> illness.listView.getAdapter() != null);
        // 刘芳's own chief complaint, not another patient's record
        assertEquals("头晕头痛1周。", ((DetailModel) illness.listView.getAdapter().getItem(1)).text);
        // Clicking activity_3 switches tabs and adds the disease fragment, which then sits at
        // index 1 of the manager's fragments.
        screen.findViewById(R.id.activity_3).performClick();
        MedicalHistoryFragment diseases = (MedicalHistoryFragment) screen.getSupportFragmentManager().getFragments().get(1);
        Backend.await(() -> diseases.listView.getAdapter() != null);
        // Two diseases, with the first named 高血压.
        assertEquals(2, diseases.listView.getAdapter().getCount());
        assertEquals("高血压", ((ListItemMedicalHistory) diseases.listView.getAdapter().getItem(0)).name);
    }
}
