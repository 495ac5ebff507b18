/*
 * Tests walk the check application chain screen by screen. Robolectric does not launch started
 * activities, so each step builds the next activity from the intent the previous one started.
 * itemsOfFirstBody goes from class row 0 through body row 0 to the item list. The main test then
 * picks an item, finds a diagnosis by search, fills the history texts, submits, and checks the
 * server's newest operation through RemindVisitActivityTest.lastOperation. The other tests cover a
 * class whose body step is skipped and the hint shown when nothing is chosen.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

/**
 * Applying for checks, started from the hub's operate tab (source 1, the tapped patient's ids):
 * class, body part, items, diagnoses, then the history texts.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientCheckClassListActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Wraps buildActivity, setup and get so every step of the chain is built the same way from the
     * intent the previous screen started.
     */
    private static <T extends android.app.Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The check classes, from the hub's operate tab. */
    private static PatientCheckClassListActivity classes() throws Exception {
        return start(PatientCheckClassListActivity.class, MyPatientMainActivityTest.fromTab(R.id.activity_3, R.id.my_patient_check_list));
    }

    private PatientCheckItemListActivity itemsOfFirstBody() throws Exception {
        PatientCheckClassListActivity classes = classes();
        Rows.tap(Rows.shown(classes), 0);
        Intent bodyIntent = Shadows.shadowOf(classes).getNextStartedActivity();
        // The first class row must pass code 1 to the body list, which loads that class's body
        // parts.
        assertEquals(1, bodyIntent.getLongExtra("code", 0));
        PatientCheckBodyListActivity bodies = start(PatientCheckBodyListActivity.class, bodyIntent);
        Rows.tap(Rows.shown(bodies), 0);
        return start(PatientCheckItemListActivity.class, Shadows.shadowOf(bodies).getNextStartedActivity());
    }

    @Test
    public void theChosenItemsAndDiagnosesAreAppliedForAndTheHubReopens() throws Exception {
        PatientCheckItemListActivity items = itemsOfFirstBody();
        ListView itemList = Rows.shown(items);
        // Tapping row 0 selects that item; submit then starts the diagnosis search screen with the
        // selection.
        Rows.tap(itemList, 0);
        items.findViewById(R.id.submit).performClick();
        PatientCheckItemSearchListActivity search = start(PatientCheckItemSearchListActivity.class,
                Shadows.shadowOf(items).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.et_search)).setText("高血压");
        // Clicking search_14d runs the search for the entered text, and Rows.shown then waits for
        // result rows before row 0 is chosen.
        search.findViewById(R.id.search_14d).performClick();
        Rows.tap(Rows.shown(search), 0);
        search.findViewById(R.id.submit).performClick();
        PatientCheckSendActivity send = start(PatientCheckSendActivity.class, Shadows.shadowOf(search).getNextStartedActivity());
        send.diseaseHistoryInput.setText("高血压5年");
        send.physicalCheckInput.setText("BP 150/95");
        send.assistantCheckInput.setText("无");
        send.findViewById(R.id.submit).performClick();
        // Submit finishes asynchronously. peekNextStartedActivity waits without consuming the
        // start, so the getNextStartedActivity that follows still sees it.
        Backend.await(() -> Shadows.shadowOf(send).peekNextStartedActivity() != null);
        assertEquals(MyPatientMainActivity.class.getName(),
                Shadows.shadowOf(send).getNextStartedActivity().getComponent().getClassName());
        // The application is read back as the patient's newest operation: its check name comes
        // from the chosen item, and its detail includes the chosen diagnosis.
        JSONObject applied = RemindVisitActivityTest.lastOperation("20001");
        assertEquals("8", applied.getString("type"));
        assertEquals("肝胆脾胰彩超", applied.getString("check_name"));
        assertTrue(applied.getString("detail").contains("原发性高血压"));
        assertEquals("30001", applied.getString("record_id"));
    }

    @Test
    public void aClassWithoutBodyPartsGoesStraightToItsItems() throws Exception {
        PatientCheckClassListActivity classes = classes();
        Rows.tap(Rows.shown(classes), 2); // 心电检查 has no body parts
        PatientCheckBodyListActivity bodies = start(PatientCheckBodyListActivity.class, Shadows.shadowOf(classes).getNextStartedActivity());
        // With no parts to show, the body screen forwards by itself, so the test waits for that
        // start instead of tapping a row.
        Backend.await(() -> Shadows.shadowOf(bodies).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(bodies).getNextStartedActivity();
        // body_id 0 is sent when no body part was chosen, and the body screen finishes itself
        // after forwarding.
        assertEquals(0, next.getLongExtra("body_id", -1));
        assertTrue(bodies.isFinishing());
        PatientCheckItemListActivity items = start(PatientCheckItemListActivity.class, next);
        ListView list = Rows.shown(items);
        // The class without body parts lists exactly two items.
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void nothingChosenStaysWithAHint() throws Exception {
        PatientCheckItemListActivity items = itemsOfFirstBody();
        Rows.shown(items);
        items.findViewById(R.id.submit).performClick();
        // Idling the main looper runs the work the click posted, so the toast exists before it is
        // read; the null start shows the screen did not move on.
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(items).getNextStartedActivity());
        assertEquals(items.getString(R.string.check_item_select_required), ShadowToast.getTextOfLatestToast());
    }
}
