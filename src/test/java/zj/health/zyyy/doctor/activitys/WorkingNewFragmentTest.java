/*
 * Tests the working tab's grid of function tiles, which the server supplies for the logged-in
 * hospital. Its static helpers open the tab, wait for the tiles and tap one by name, and other
 * test classes can use them too. Tapping a native tile starts that tile's activity. A web tile
 * starts WebClientActivity, which shows the tile's name as its header and loads the page from the
 * local server.
 */
package zj.health.zyyy.doctor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.advice.AdviceAreaListActivity;
import zj.health.zyyy.doctor.activitys.patient.PatientLockingActivity;

@RunWith(RobolectricTestRunner.class)
public class WorkingNewFragmentTest {

    @Rule
    public Backend backend = new Backend();

    /** Logs in, opens the working tab and waits for the hospital's tiles. */
    static GridView openWorkingTab() {
        return workingTab(Robolectric.buildActivity(HomeActivity.class, Backend.login()).setup().get());
    }

    /** Opens the working tab of the home screen and waits for the hospital's tiles. */
    public static GridView workingTab(Activity home) {
        // activity_3 is the tab button that HomeActivityTest pairs with WorkingNewFragment. The
        // wait holds until the list view is a GridView with an adapter, because the tiles arrive
        // from the server.
        home.findViewById(R.id.activity_3).performClick();
        Backend.await(() -> home.findViewById(R.id.list) instanceof GridView
                && ((GridView) home.findViewById(R.id.list)).getAdapter() != null);
        return home.findViewById(R.id.list);
    }

    /**
     * Clicks the first tile whose WorkingModel name equals the given name and returns the screen
     * it started, or null if it started none. The grid's context must be an Activity for the cast,
     * and a name with no tile fails with an AssertionError that names it.
     */
    public static Intent tap(GridView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((WorkingModel) grid.getAdapter().getItem(i)).name)) {
                // The position is also passed as the row id; no view is given.
                grid.performItemClick(null, i, i);
                return Shadows.shadowOf((Activity) grid.getContext()).getNextStartedActivity();
            }
        }
        throw new AssertionError("no tile " + name);
    }

    @Test
    public void theServersTilesOpenTheirScreens() {
        GridView grid = openWorkingTab();
        // hospital 1 has six functions: five native ones and a web page
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals(PatientLockingActivity.class.getName(), tap(grid, "患者管理").getComponent().getClassName());
        assertEquals(AdviceAreaListActivity.class.getName(), tap(grid, "医嘱执行").getComponent().getClassName());
    }

    @Test
    public void aWebFunctionShowsItsPageUnderItsName() {
        Intent web = tap(openWorkingTab(), "医院介绍");
        assertEquals(WebClientActivity.class.getName(), web.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(WebClientActivity.class, web).setup().get();
        assertEquals("医院介绍", ((TextView) page.findViewById(R.id.header_title)).getText().toString());
        String url = Shadows.shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl();
        // The server port can change between runs, so only the host prefix and the page path are
        // checked.
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.endsWith("/pages/intro.htm"));
    }
}
