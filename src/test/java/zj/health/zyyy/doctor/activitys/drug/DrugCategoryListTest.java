/*
 * Walks the drug handbook in Robolectric: browsing from a class to a drug's detail, and searching
 * by name then opening a result. Each test starts from a logged-in handbook built before it;
 * Backend.next moves on to the screen of the given class started by the current one, and
 * DrugScreens loads, finds and taps list rows and reads detail rows.
 */
package zj.health.zyyy.doctor.activitys.drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class DrugCategoryListTest {

    @Rule
    public Backend backend = new Backend();

    private DrugCategoryList handbook;

    @Before
    public void openTheHandbook() {
        // Logging in comes before the handbook is built, since the setup below already starts it.
        Backend.login();
        handbook = Robolectric.buildActivity(DrugCategoryList.class).setup().get();
    }

    @Test
    public void aDoctorBrowsesAClassToADrugAndReadsIt() {
        ListView entries = (ListView) handbook.findViewById(R.id.list);
        // The click passes a row view made by the adapter, position 0 and id 0, which opens the
        // class list.
        entries.performItemClick(entries.getAdapter().getView(0, null, entries), 0, 0);
        Activity classes = Backend.next(handbook, DrugFirstClassListActivity.class);
        DrugScreens.tap(DrugScreens.loadedList(classes), "呼吸系统用药");
        Activity drugs = Backend.next(classes, DrugNextClassListActivity.class);
        ListView drugList = DrugScreens.loadedList(drugs);
        // The ListView's own adapter also counts header and footer rows, so they are subtracted to
        // get the 3 drugs.
        assertEquals(3, drugList.getAdapter().getCount() - drugList.getHeaderViewsCount() - drugList.getFooterViewsCount());
        DrugScreens.tap(drugList, "氨茶碱");
        Activity detail = Backend.next(drugs, DrugDetailActivity.class);
        String rows = DrugScreens.detail(detail);
        // The detail text is rows joined by newlines, starting with the common-name label followed
        // by the drug's name.
        assertTrue(rows, rows.startsWith(handbook.getString(R.string.drug_detail_common_name) + "\n氨茶碱\n"));
    }

    @Test
    public void aDoctorSearchesADrugByNameAndOpensIt() {
        ((EditText) handbook.findViewById(R.id.et_search)).setText("肾上腺素");
        handbook.findViewById(R.id.search_14d).performClick();
        Activity results = Backend.next(handbook, DrugSearchListActivity.class);
        ListView list = DrugScreens.loadedList(results);
        // A name that contains the search term is listed, while an unrelated drug gives position
        // -1.
        assertTrue(DrugScreens.position(list, "异丙肾上腺素") >= 0);
        assertEquals(-1, DrugScreens.position(list, "多巴胺"));
        DrugScreens.tap(list, "肾上腺素");
        String rows = DrugScreens.detail(Backend.next(results, DrugDetailActivity.class));
        // The detail text holds the indications line as a row of its own.
        assertTrue(rows, rows.contains("\n心脏骤停、过敏性休克、支气管哮喘急性发作\n"));
    }
}
