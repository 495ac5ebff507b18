/*
 * Tests the lab-report query reached from the working tab. openReports logs in, opens
 * HomeActivity, switches to activity_3, waits for the tile grid, then taps the tiles one by one
 * until a started intent targets CheckMainActivity. reportsOf types a name and a card number,
 * submits, builds the report list from the resulting intent and waits for its fragment to hold
 * items. The tests cover opening a report with its results, the rule for enabling submit and the
 * exam tab that only shows a toast.
 */
package zj.health.zyyy.doctor.activitys.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.check.model.ListItemCheckJydModel;
import zj.health.zyyy.doctor.ui.ItemListFragment;

/** Querying a patient's lab reports from the working tab's report tile. */
@RunWith(RobolectricTestRunner.class)
public class CheckMainActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Logs in, opens the working tab and taps the report tile. */
    private static CheckMainActivity openReports() {
        Activity home = Robolectric.buildActivity(HomeActivity.class, Backend.login()).setup().get();
        home.findViewById(R.id.activity_3).performClick();
        // The tab content is swapped in asynchronously, so both the GridView type and its adapter
        // are awaited before the tiles are read.
        Backend.await(() -> home.findViewById(R.id.list) instanceof GridView
                && ((GridView) home.findViewById(R.id.list)).getAdapter() != null);
        GridView tiles = home.findViewById(R.id.list);
        // Each tap consumes its own started intent, so every iteration checks only that tile's
        // target; this relies on each tile starting an activity, since next.getComponent() is
        // called without a null check.
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            tiles.performItemClick(null, i, i);
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            if (next.getComponent().getClassName().equals(CheckMainActivity.class.getName())) {
                return Robolectric.buildActivity(CheckMainActivity.class, next).setup().get();
            }
        }
        // Reached only when no tile opened the query screen.
        throw new AssertionError("no report tile");
    }

    private static ListView reportsOf(CheckMainActivity query, String name, String card) {
        ((EditText) query.findViewById(R.id.user_name)).setText(name);
        ((EditText) query.findViewById(R.id.user_card)).setText(card);
        query.findViewById(R.id.submit).performClick();
        CheckJydListActivity list = Robolectric.buildActivity(CheckJydListActivity.class,
                Shadows.shadowOf(query).getNextStartedActivity()).setup().get();
        // The list lives in an ItemListFragment in fragment_container; isItemsEmpty turns false
        // once the server's reports are shown.
        ItemListFragment f = (ItemListFragment) list.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Backend.await(() -> !f.isItemsEmpty());
        return f.getListView();
    }

    @Test
    public void aPatientsReportOpensWithItsResults() {
        CheckMainActivity query = openReports();
        ListView reports = reportsOf(query, "王建国", "02029168");
        assertEquals(1, reports.getAdapter().getCount());
        // The name and card pair matches one report, testNo 7001.
        assertEquals("7001", String.valueOf(((ListItemCheckJydModel) reports.getAdapter().getItem(0)).testNo));
        // The list's context is the CheckJydListActivity, so the detail intent is read from that
        // activity's started intents, not from the query screen.
        Shadows.shadowOf(reports).performItemClick(0);
        QuestionJydDetailMainActivity report = Robolectric.buildActivity(QuestionJydDetailMainActivity.class,
                Shadows.shadowOf((Activity) reports.getContext()).getNextStartedActivity()).setup().get();
        Backend.await(() -> report.listView.getAdapter() != null);
        // The opened report shows three result rows and the sample collect time from the server.
        assertEquals(3, report.listView.getAdapter().getCount());
        assertEquals("2026-12-02 07:40", report.collectTime.getText().toString());
    }

    @Test
    public void submitIsEnabledOnlyOnceANameAndACardAreTyped() {
        CheckMainActivity query = openReports();
        View submit = query.findViewById(R.id.submit);
        assertFalse(submit.isEnabled());
        ((EditText) query.findViewById(R.id.user_card)).setText("02029168");
        // A card number alone keeps submit disabled; only adding the name enables it.
        assertFalse(submit.isEnabled());
        ((EditText) query.findViewById(R.id.user_name)).setText("王建国");
        assertTrue(submit.isEnabled());
    }

    @Test
    public void theExamTabOnlyTellsItIsUnavailable() {
        CheckMainActivity query = openReports();
        // action_2 switches to the exam tab, which only shows the unavailable toast; a filled form
        // submitted afterwards starts no activity.
        query.findViewById(R.id.action_2).performClick();
        assertEquals(query.getString(R.string.feature_unavailable), ShadowToast.getTextOfLatestToast());
        ((EditText) query.findViewById(R.id.user_name)).setText("王建国");
        ((EditText) query.findViewById(R.id.user_card)).setText("02029168");
        query.findViewById(R.id.submit).performClick();
        assertNull(Shadows.shadowOf(query).getNextStartedActivity());
    }
}
