/*
 * Tests the department phone search. row scans the laid-out children of R.id.list for a key title
 * equal to the name. callFrom waits for that row, taps it open, checks that content_container is
 * visible, taps the call line and returns the ACTION_DIAL data string. ContactDutyListActivityTest
 * reuses both helpers. The tests cover calling a department found by name and the empty view shown
 * when a search matches nothing.
 */
package zj.health.zyyy.doctor.activitys.contact;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import zj.health.zyyy.doctor.activitys.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class ContactDeptSearchActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** The shown row (title and its folded content) with this name, or null. */
    static View row(Activity activity, String name) {
        // Only laid-out children are checked, so an off-screen row gives null.
        ListView list = activity.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.key);
            if (title != null && name.equals(title.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** Taps the row open and taps its call line; returns the number the dialer got. */
    static String callFrom(Activity activity, String name) {
        Backend.await(() -> row(activity, name) != null);
        View row = row(activity, name);
        // The first tap unfolds the row; the assert proves the call line is shown before it is
        // tapped.
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.content_container).getVisibility());
        row.findViewById(R.id.o).performClick();
        Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Returning the data string lets callers compare the full tel: URI.
        return dial.getDataString();
    }

    @Test
    public void aDepartmentFoundByNameIsCalledFromItsRow() {
        HomeActivity home = ContactFragmentTest.openContactTab(3);
        home.findViewById(R.id.reg_open_dept_search).performClick();
        Activity search = Robolectric.buildActivity(ContactDeptSearchActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("内科");
        search.findViewById(R.id.search_14d).performClick();

        assertEquals("tel:0571-87000012", callFrom(search, "呼吸内科医生办公室"));
        // The search text "内科" matches two departments.
        assertEquals(2, ((ListView) search.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void aSearchWithoutMatchShowsTheEmptyView() {
        Backend.login();
        // Built directly after login, without the contact tab, since the search needs only the
        // session.
        Activity search = Robolectric.buildActivity(ContactDeptSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("眼科");
        search.findViewById(R.id.search_14d).performClick();
        // The empty view turns visible once the search has returned with no match, leaving the
        // adapter at zero rows.
        Backend.await(() -> search.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ListView) search.findViewById(R.id.list)).getAdapter().getCount());
    }
}
