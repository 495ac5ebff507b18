/*
 * Opens a marked patient record's progress notes, checks the list holds two notes, and follows the
 * second row into its detail screen. Each screen is built from the intent the previous one
 * started, and the detail text arrives asynchronously, so it is awaited before the title and time
 * are read.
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

@RunWith(RobolectricTestRunner.class)
public class PatientRecodeListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theProgressNotesListAndOpen() {
        // PatientInfoMainActivityTest.markedRecord() supplies the record screen whose detail_type2
        // entry opens the notes.
        Activity record = PatientInfoMainActivityTest.markedRecord();
        record.findViewById(R.id.detail_type2).performClick();
        Intent open = Shadows.shadowOf(record).getNextStartedActivity();
        Activity notes = Robolectric.buildActivity(PatientRecodeListActivity.class, open).setup().get();
        ListView list = Backend.awaitRows(notes, android.R.id.list);
        assertEquals(2, Backend.rows(list));
        // Row index 1 carries auto_id 5002, which is what the detail screen receives.
        Intent detail = Backend.tapRow(list, 1);
        assertEquals("5002", detail.getStringExtra("auto_id"));

        Activity note = Robolectric.buildActivity(PatientRecodeDetailActivity.class, detail).setup().get();
        TextView text = note.findViewById(R.id.bcjl);
        // The detail body R.id.bcjl fills in only after the server replies, so the header and time
        // are asserted only once it has text.
        Backend.await(() -> text.getText().length() > 0);
        assertEquals("日常病程记录", ((TextView) note.findViewById(R.id.header_title)).getText().toString());
        assertEquals("2026-12-03 09:30", ((TextView) note.findViewById(R.id.sxsj)).getText().toString());
    }
}
