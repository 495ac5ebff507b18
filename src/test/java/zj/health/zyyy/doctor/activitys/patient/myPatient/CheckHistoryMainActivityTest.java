/*
 * Opens the hub's check history screen, waits for its fragment's list to load, taps the only
 * record, and checks that the detail screen lists three values with 152 first. Both lists get
 * their adapters only after the server replies, so each is polled before it is counted.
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
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckHistoryDetailItem;

/** The patient's own check records, opened from the hub's history tab, and one record's values. */
@RunWith(RobolectricTestRunner.class)
public class CheckHistoryMainActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aCheckRecordOpensWithItsValues() throws Exception {
        CheckHistoryMainActivity screen = Robolectric.buildActivity(CheckHistoryMainActivity.class,
                MyPatientMainActivityTest.fromTab(R.id.activity_2, R.id.check)).setup().get();
        // The records fragment is taken as the first fragment the manager holds, so this relies on
        // it being added first.
        CheckHistoryFragment records = (CheckHistoryFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The adapter is set only once the records arrive; until then it is null.
        Backend.await(() -> records.listView.getAdapter() != null);
        assertEquals(1, records.listView.getAdapter().getCount());
        // Clicking the row makes the screen start the detail activity, whose intent is then taken
        // from the screen.
        Shadows.shadowOf(records.listView).performItemClick(0);
        CheckHistoryDetailMainActivity detail = Robolectric.buildActivity(CheckHistoryDetailMainActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        Backend.await(() -> detail.listView.getAdapter() != null);
        assertEquals(View.VISIBLE, detail.listView.getVisibility());
        // Three values in the detail list, with the first item's value being 152.
        assertEquals(3, detail.listView.getAdapter().getCount());
        assertEquals("152", ((ListItemCheckHistoryDetailItem) detail.listView.getAdapter().getItem(0)).value);
    }
}
