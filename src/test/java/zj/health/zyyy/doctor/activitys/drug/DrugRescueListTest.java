/*
 * Checks the rescue-drug list reached from the handbook's second entry: it starts with 29 drugs,
 * typing a name filters it to none or one, and tapping the match opens its detail. The main looper
 * is run after each text change so the filtered count is read after filtering is applied.
 */
package zj.health.zyyy.doctor.activitys.drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class DrugRescueListTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aNameMatchingNoRescueDrugShowsNoneAndAFilteredDrugOpensWhenTapped() {
        Backend.login();
        DrugCategoryList handbook = Robolectric.buildActivity(DrugCategoryList.class).setup().get();
        ListView entries = (ListView) handbook.findViewById(R.id.list);
        // Position 1 with id 1 opens the rescue list rather than the class list.
        entries.performItemClick(entries.getAdapter().getView(1, null, entries), 1, 1);
        DrugRescueList rescue = Backend.next(handbook, DrugRescueList.class);
        // All 29 rescue drugs are listed before any filter.
        assertEquals(29, rescue.listView.getAdapter().getCount());
        rescue.input.setText("无此药");
        // Runs pending main-thread work so the filter from the new text is applied before the
        // count is read.
        ShadowLooper.idleMainLooper();
        assertEquals(0, rescue.listView.getAdapter().getCount());
        rescue.input.setText("利多卡因");
        ShadowLooper.idleMainLooper();
        assertEquals(1, rescue.listView.getAdapter().getCount());
        DrugScreens.tap(rescue.listView, "利多卡因");
        Activity detail = Backend.next(rescue, DrugDetailActivity.class);
        // The detail screen receives the tapped drug's name as the "name" extra.
        assertEquals("利多卡因", detail.getIntent().getStringExtra("name"));
        String rows = DrugScreens.detail(detail);
        assertTrue(rows, rows.contains("\n利多卡因\n"));
    }
}
