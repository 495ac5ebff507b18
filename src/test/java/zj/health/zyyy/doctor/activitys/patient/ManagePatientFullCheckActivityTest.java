/*
 * Checks the lab-report path from a patient record. The record from
 * PatientInfoMainActivityTest.markedRecord opens ManagePatientFullCheckActivity through its
 * detail_type1 entry, and that list should hold one report. Tapping the report starts
 * QuestionJydDetailMainActivity with report id 7003, which should load three items and show the
 * request time. Each screen is built from the intent the previous one started, so the steps only
 * work in this order.
 */
package zj.health.zyyy.doctor.activitys.patient;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.check.QuestionJydDetailMainActivity;

@RunWith(RobolectricTestRunner.class)
public class ManagePatientFullCheckActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void thePatientsLabReportsOpenWithTheirItems() {
        Activity record = PatientInfoMainActivityTest.markedRecord();
        record.findViewById(R.id.detail_type1).performClick();
        Intent open = Shadows.shadowOf(record).getNextStartedActivity();
        Activity reports = Robolectric.buildActivity(ManagePatientFullCheckActivity.class, open).setup().get();
        ListView list = Backend.awaitRows(reports, android.R.id.list);
        // the reports filed under the patient's hospital number and name
        assertEquals(1, Backend.rows(list));
        Intent detail = Backend.tapRow(list, 0);
        assertEquals(QuestionJydDetailMainActivity.class.getName(), detail.getComponent().getClassName());
        // The id travels as a string extra, not a number; the seeded report's id is 7003.
        assertEquals("7003", detail.getStringExtra("id"));

        Activity items = Robolectric.buildActivity(QuestionJydDetailMainActivity.class, detail).setup().get();
        ListView itemList = items.findViewById(R.id.list);
        // The items arrive after setup, so the test waits for an adapter with three rows before
        // reading the request time.
        Backend.await(() -> itemList.getAdapter() != null && itemList.getAdapter().getCount() == 3);
        assertEquals("2026-12-02 07:30", ((TextView) items.findViewById(R.id.request_time)).getText().toString());
    }
}
