/*
 * Opens the duty-room list from the contact tab through reg_open_duty_list_new and waits for its
 * two rooms. It then types a filter, expects one room left with the other row gone, and dials the
 * remaining room through callFrom, which must give tel:6100.
 */
package zj.health.zyyy.doctor.activitys.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class ContactDutyListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theDutyRoomsAreListedFilteredByNameAndCalledOnTheirShortNumber() {
        HomeActivity home = ContactFragmentTest.openContactTab(3);
        home.findViewById(R.id.reg_open_duty_list_new).performClick();
        Activity duty = Robolectric.buildActivity(ContactDutyListActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = duty.findViewById(R.id.list);
        // The list fills asynchronously; waiting for both rooms first ensures the filter narrows a
        // full list.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        ((EditText) duty.findViewById(R.id.et_search)).setText("总值班");
        // Filtering follows the typed text alone, with no submit tap.
        Backend.await(() -> list.getAdapter().getCount() == 1);
        assertNull(ContactDeptSearchActivityTest.row(duty, "心内科一病区护士站"));
        assertEquals("tel:6100", ContactDeptSearchActivityTest.callFrom(duty, "总值班室"));
    }
}
