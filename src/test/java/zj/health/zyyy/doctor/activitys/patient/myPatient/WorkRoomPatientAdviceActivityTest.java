/*
 * One test opens the patient's orders screen from PatientInfoMainActivityTest.markedRecord through
 * detail_type7. It checks two rows on the first tab, then, after action_2 is clicked, waits for
 * the list to hold one row.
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
import zj.health.zyyy.doctor.activitys.patient.PatientInfoMainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class WorkRoomPatientAdviceActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void thePatientsLongAndTemporaryOrdersShowOnTwoTabs() {
        Activity record = PatientInfoMainActivityTest.markedRecord();
        record.findViewById(R.id.detail_type7).performClick();
        Intent open = Shadows.shadowOf(record).getNextStartedActivity();
        Activity orders = Robolectric.buildActivity(WorkRoomPatientAdviceActivity.class, open).setup().get();
        // awaitRows blocks until the first tab's rows have loaded, so the count is not read from
        // an empty list.
        ListView list = Backend.awaitRows(orders, android.R.id.list);
        assertEquals(2, Backend.rows(list));
        orders.findViewById(R.id.action_2).performClick();
        // The list is looked up again after the switch instead of reusing list, and the wait ends
        // only when it holds the other tab's single row.
        Backend.await(() -> Backend.rows(orders.findViewById(android.R.id.list)) == 1);
    }
}
