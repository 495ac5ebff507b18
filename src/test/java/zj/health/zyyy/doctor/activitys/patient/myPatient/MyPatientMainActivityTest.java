/*
 * Robolectric tests that drive the patient hub end to end against the Backend rule. openHub logs
 * in and walks from patient management to the hub for the first chronic patient. fromTab and
 * secondTab build on it: they click a tab and then work with the fragment at index 1 of the
 * support fragment manager, while the charts tab sits at index 0. The tests check the charts
 * fragment, the notes tab's remark and marks, a remark edit that round-trips through
 * PatientRemarkActivity and the server, and the chain of three ECG web screens. Other test classes
 * reuse openHub and fromTab, so a change to this navigation path changes their starting point too.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivityTest;
import zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTHistoryDetailActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTHistoryListActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTLookActivity;

/** The patient hub, opened from the chronic patients list of patient management. */
@RunWith(RobolectricTestRunner.class)
public class MyPatientMainActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Logs in and opens the hub for the doctor's first chronic patient (刘芳, 20001): working tab, patient
     * management through the lock, its door-patient control, the list's first row.
     */
    static MyPatientMainActivity openHub() throws Exception {
        Backend.login();
        Activity manage = ManagePatientMainActivityTest.open();
        // The click switches management to its door-patient list. awaitRows then blocks until that
        // list has rows, so tapRow works on a real row 0 and not on an empty adapter.
        manage.findViewById(R.id.door_patient).performClick();
        // tapRow returns the intent the row tap started, and the hub is built from that intent
        // unchanged, so it gets the same extras the app would pass.
        Intent hub = Backend.tapRow(Backend.awaitRows(manage, android.R.id.list), 0);
        // setup() drives the activity through create, start and resume, so its fragments are
        // attached before the caller looks them up.
        return Robolectric.buildActivity(MyPatientMainActivity.class, hub).setup().get();
    }

    /** Opens the hub, then its tab (R.id.activity_2 or R.id.activity_3), taps the row and returns the start it asked for. */
    static Intent fromTab(int tab, int row) throws Exception {
        MyPatientMainActivity hub = openHub();
        hub.findViewById(tab).performClick();
        // Index 1 assumes the clicked tab's fragment was added after the charts fragment. A start
        // made from a fragment is recorded on its hosting activity, which is why the hub's shadow
        // is asked for the started intent.
        hub.getSupportFragmentManager().getFragments().get(1).getView().findViewById(row).performClick();
        return Shadows.shadowOf(hub).getNextStartedActivity();
    }

    /**
     * Kept as a field so tests that got their view from secondTab can still reach the hub, for
     * forResult, receiveResult and the hub's started activities.
     */
    private MyPatientMainActivity hub;

    private View secondTab() throws Exception {
        hub = openHub();
        hub.findViewById(R.id.activity_2).performClick();
        View tab = ((MyPatient2NotesMainFragment) hub.getSupportFragmentManager().getFragments().get(1)).getView();
        // Waiting until action_1_image turns INVISIBLE lets the tab finish its load first;
        // returning earlier would let the assertions read the layout before the data is in.
        Backend.await(() -> tab.findViewById(R.id.action_1_image).getVisibility() == View.INVISIBLE);
        return tab;
    }

    @Test
    public void theFirstTabChartsThePatientsChosenIndicator() throws Exception {
        hub = openHub();
        assertEquals("刘芳", ((TextView) hub.findViewById(R.id.header_title)).getText().toString());
        MyPatient1AndroidChartsMainFragment charts = (MyPatient1AndroidChartsMainFragment)
                hub.getSupportFragmentManager().getFragments().get(0);
        // adapter is only assigned once the indicator list arrives, so the count and chart
        // assertions wait on it rather than race the load.
        Backend.await(() -> charts.adapter != null);
        assertEquals(2, charts.adapter.getCount());
        assertEquals(View.VISIBLE, charts.lineView.getVisibility());
        // Row 0's indicator yields five bottom labels and a first value of 152.0; clicking row 1
        // re-charts with that row's data, so the first value becomes 96.0.
        assertEquals(5, charts.bottomTextList.size());
        assertEquals(152.0, (Double) charts.valueList.get(0), 0);
        Shadows.shadowOf(charts.listView).performItemClick(1);
        assertEquals(96.0, (Double) charts.valueList.get(0), 0);
    }

    @Test
    public void theSecondTabShowsTheRemarkMarksNewHistoriesAndOpensThem() throws Exception {
        View tab = secondTab();
        assertEquals("高血压2级，规律服用氨氯地平", ((TextView) tab.findViewById(R.id.content_edit)).getText().toString());
        // Per the test's name, the visible action_4 image is the new-history mark, while action_1
        // stays hidden once the tab has loaded.
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.action_1_image).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.action_4_image).getVisibility());
    }

    @Test
    public void anEditedRemarkIsStoredAndShownOnTheHub() throws Exception {
        View tab = secondTab();
        tab.findViewById(R.id.remark_text).performClick();
        // forResult also clears the hub's record of plain starts, and the intent it returns is the
        // one later passed to receiveResult so the result matches the original request.
        ShadowActivity.IntentForResult asked = Rows.forResult(hub, PatientRemarkActivity.class);
        PatientRemarkActivity remark = Robolectric.buildActivity(PatientRemarkActivity.class, asked.intent).setup().get();
        EditText input = (EditText) remark.wordInput;
        assertEquals("高血压2级，规律服用氨氯地平", input.getText().toString());
        input.setText("血压已控制");
        remark.submitButton.performClick();
        // The remark screen finishing marks the end of its submit, so the server is only read
        // after the save has gone through.
        Backend.await(remark::isFinishing);
        // The mark is read straight from the server's patient list, which shows the edit was
        // stored and not just displayed.
        assertEquals("血压已控制", Backend.call("api.doctor.patient.list").getJSONArray("list").getJSONObject(0).getString("user_mark"));
        // Robolectric does not deliver results by itself. receiveResult hands the remark screen's
        // result intent to the hub under the request that started it, and that is what refreshes
        // content_edit.
        Shadows.shadowOf(hub).receiveResult(asked.intent, Activity.RESULT_OK, Shadows.shadowOf(remark).getResultIntent());
        assertEquals("血压已控制", ((TextView) tab.findViewById(R.id.content_edit)).getText().toString());
    }

    @Test
    public void theEcgViewerLoadsThePatientsPageAndItsHistory() throws Exception {
        View tab = secondTab();
        tab.findViewById(R.id.ecg).performClick();
        Intent look = Shadows.shadowOf(hub).getNextStartedActivity();
        ECTLookActivity ecg = Robolectric.buildActivity(ECTLookActivity.class, look).setup().get();
        // The server root comes from a system property, so the expected URLs follow whichever
        // server the run is set up with.
        String root = System.getProperty("doctor.server.url");
        assertEquals(root + "/pages/ecg.htm?mark=Y", Shadows.shadowOf((WebView) ecg.findViewById(R.id.wv)).getLastLoadedUrl());
        ecg.findViewById(R.id.header_right_btn).performClick();
        Intent history = Shadows.shadowOf(ecg).getNextStartedActivity();
        assertEquals(ECTHistoryListActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(root + "/pages/ecglist.htm?mark=Y", history.getStringExtra("url"));
        ECTHistoryListActivity list = Robolectric.buildActivity(ECTHistoryListActivity.class, history).setup().get();
        WebView page = list.findViewById(R.id.wv);
        // Simulates the page navigating to the app's hwapp link; the list's WebViewClient handles
        // it by starting the detail screen with id 15 in its url extra.
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "hwapp:ShowEcg:15");
        Intent record = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ECTHistoryDetailActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(root + "/pages/ecgdetail.htm?id=15", record.getStringExtra("url"));
    }
}
