/*
 * Tests the chronic-patient list fragment that patient management shows in its container after
 * door_patient is clicked. shownList logs in, opens management, commits the fragment and waits for
 * its two patients. It keeps the activity in a field so tests can read the intents it starts and
 * its search box. The tests cover opening a patient's hub with its mark and page URLs, deleting a
 * patient after a confirmed long press both locally and on the server, and filtering by a typed
 * name with and without the search button.
 */
package zj.health.zyyy.doctor.activitys.patient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatientMainActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckSendActivity;

/** The chronic patients list, shown by patient management's door-patient control (doctor 1001 manages 高血压). */
@RunWith(RobolectricTestRunner.class)
public class PatientMyPatientListFragmentTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Set by shownList, which every test calls first, so it is never read as null.
     */
    private ManagePatientMainActivity activity;

    private ListView shownList() {
        Backend.login();
        activity = (ManagePatientMainActivity) ManagePatientMainActivityTest.open();
        activity.findViewById(R.id.door_patient).performClick();
        // Commits the pending fragment transaction now; otherwise findFragmentById would not find
        // the fragment yet.
        activity.getSupportFragmentManager().executePendingTransactions();
        PatientMyPatientListFragment f = (PatientMyPatientListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        // The fragment fills its adapter after it is shown; a count of two means both patients
        // have arrived.
        Backend.await(() -> f.adapter != null && f.adapter.getCount() == 2);
        return f.getListView();
    }

    @Test
    public void tappingAPatientOpensTheHubWithItsMarkAndTheServersUrls() {
        ListView list = shownList();
        assertEquals("刘芳", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.textview_name)).getText().toString());
        // Clicks row 0 through the shadow, which runs the list's item click listener.
        Shadows.shadowOf(list).performItemClick(0);
        Intent hub = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPatientMainActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals("Y", hub.getStringExtra("mark"));
        String root = System.getProperty("doctor.server.url");
        // Each URL is the server root plus a page path that ends in an open query parameter.
        assertArrayEquals(new String[]{root + "/pages/ecg.htm?mark=", root + "/pages/ecglist.htm?mark=",
                root + "/pages/ecgdetail.htm?id="}, hub.getStringArrayExtra("urls"));
        // The click also sets static state: the current patient in AppContext, and the patient id
        // and source type on PatientCheckSendActivity.
        assertEquals("刘芳", AppContext.currentPatient.name);
        assertEquals(20001, PatientCheckSendActivity.patientId);
        assertEquals(1, PatientCheckSendActivity.sourceType);
    }

    @Test
    public void aConfirmedLongPressDeletesThePatientHereAndOnTheServer() throws Exception {
        ListView list = shownList();
        // Long-presses row 1, the second patient, so only row 0 should remain afterwards.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        PatientMyPatientListFragment f = (PatientMyPatientListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        Backend.await(() -> f.adapter.getCount() == 1);
        assertEquals("刘芳", ((MyPatientModel) f.adapter.getItem(0)).name);
        // Reads the server's list directly to show that the delete reached it.
        JSONArray left = Backend.call("api.doctor.patient.list").getJSONArray("list");
        assertEquals(1, left.length());
        assertTrue(left.toString().contains("刘芳"));
    }

    @Test
    public void typingANameFiltersTheList() {
        ListView list = shownList();
        ((EditText) activity.findViewById(R.id.et_search)).setText("陈");
        // Typing alone filters the list; no button press is needed to reach one match.
        Backend.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("陈军", ((MyPatientModel) list.getAdapter().getItem(0)).name);
    }

    @Test
    public void theSearchButtonFiltersTheChronicList() {
        ListView list = shownList();
        ((EditText) activity.findViewById(R.id.et_search)).setText("陈");
        // Here the search button is pressed after typing, and the result must also be one row.
        activity.findViewById(R.id.search_14d).performClick();
        Backend.await(() -> list.getAdapter().getCount() == 1);
    }
}
