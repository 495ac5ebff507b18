/*
 * Checks that a second search typed on the drug search results screen replaces the earlier results
 * instead of adding to them. The screen opens with a keyword extra, a new keyword is submitted
 * through the search button, and the list is then checked for the new drug names and the absence
 * of the old one.
 */
package zj.health.zyyy.doctor.activitys.drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class DrugSearchListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aNewKeywordOnTheResultsScreenReplacesTheResults() {
        Backend.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrugSearchListActivity.class).putExtra("keyword", "肾上腺素");
        DrugSearchListActivity results = Robolectric.buildActivity(DrugSearchListActivity.class, intent).setup().get();
        // The first results must be loaded before searching again, or the later absence check
        // could pass only because the old rows never arrived.
        DrugScreens.loadedList(results);
        ((EditText) results.findViewById(R.id.et_search)).setText("硝酸");
        results.findViewById(R.id.search_14d).performClick();
        ListView list = DrugScreens.loadedList(results);
        // loadedList returns as soon as any drug row shows, which the old rows already satisfy, so
        // this waits for a row from the new search.
        Backend.await(() -> DrugScreens.position(list, "硝酸甘油") >= 0);
        assertTrue(DrugScreens.position(list, "硝酸异山梨酯") >= 0);
        assertEquals(-1, DrugScreens.position(list, "肾上腺素"));
    }
}
