package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTHistoryDetailActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTHistoryListActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTLookActivity;

/**
 * The patient hub (J53-J55, J57), started as the chronic patients list starts it: the tapped patient in
 * AppContext.currentPatient, the server's three ECG urls and the patient's mark as extras.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPatientMainActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Logs in and opens the hub for the doctor's first chronic patient (刘芳, 20001). */
    static MyPatientMainActivity openHub() throws Exception {
        Backend.login();
        JSONObject reply = Backend.call("api.doctor.patient.list");
        AppContext.currentPatient = new MyPatientModel(reply.getJSONArray("list").getJSONObject(0));
        PatientCheckSendActivity.sourceType = 1;
        PatientCheckSendActivity.recordId = AppContext.currentPatient.recordId;
        PatientCheckSendActivity.patientId = AppContext.currentPatient.patientId;
        Intent intent = new Intent(AppContext.getInstance(), MyPatientMainActivity.class)
                .putExtra("urls", new String[]{reply.getString("url1"), reply.getString("url2"), reply.getString("url3")})
                .putExtra("mark", AppContext.currentPatient.mark);
        return Robolectric.buildActivity(MyPatientMainActivity.class, intent).setup().get();
    }

    private MyPatientMainActivity hub;

    private View secondTab() throws Exception {
        hub = openHub();
        hub.findViewById(R.id.activity_2).performClick();
        View tab = ((MyPatient2NotesMainFragment) hub.getSupportFragmentManager().getFragments().get(1)).getView();
        Backend.await(() -> tab.findViewById(R.id.action_1_image).getVisibility() == View.INVISIBLE);
        return tab;
    }

    @Test
    public void theFirstTabChartsThePatientsChosenIndicator() throws Exception {
        hub = openHub();
        assertEquals("刘芳", ((TextView) hub.findViewById(R.id.header_title)).getText().toString());
        MyPatient1AndroidChartsMainFragment charts = (MyPatient1AndroidChartsMainFragment)
                hub.getSupportFragmentManager().getFragments().get(0);
        Backend.await(() -> charts.adapter != null);
        assertEquals(2, charts.adapter.getCount());
        assertEquals(View.VISIBLE, charts.lineView.getVisibility());
        assertEquals(5, charts.bottomTextList.size());
        assertEquals(152.0, (Double) charts.valueList.get(0), 0);
        Shadows.shadowOf(charts.listView).performItemClick(1);
        assertEquals(96.0, (Double) charts.valueList.get(0), 0);
    }

    @Test
    public void theSecondTabShowsTheRemarkMarksNewHistoriesAndOpensThem() throws Exception {
        View tab = secondTab();
        assertEquals("高血压2级，规律服用氨氯地平", ((TextView) tab.findViewById(R.id.content_edit)).getText().toString());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.action_1_image).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.action_4_image).getVisibility());
        tab.findViewById(R.id.medical).performClick();
        Intent next = Shadows.shadowOf(hub).getNextStartedActivity();
        assertEquals(MedicalHistoryMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(20001, next.getLongExtra("patient_id", 0));
    }

    @Test
    public void anEditedRemarkIsStoredAndShownOnTheHub() throws Exception {
        View tab = secondTab();
        tab.findViewById(R.id.remark_text).performClick();
        ShadowActivity.IntentForResult asked = Rows.forResult(hub, PatientRemarkActivity.class);
        PatientRemarkActivity remark = Robolectric.buildActivity(PatientRemarkActivity.class, asked.intent).setup().get();
        EditText input = (EditText) remark.wordInput;
        assertEquals("高血压2级，规律服用氨氯地平", input.getText().toString());
        input.setText("血压已控制");
        remark.submitButton.performClick();
        Backend.await(remark::isFinishing);
        assertEquals("血压已控制", Backend.call("api.doctor.patient.list").getJSONArray("list").getJSONObject(0).getString("user_mark"));
        Shadows.shadowOf(hub).receiveResult(asked.intent, Activity.RESULT_OK, Shadows.shadowOf(remark).getResultIntent());
        assertEquals("血压已控制", ((TextView) tab.findViewById(R.id.content_edit)).getText().toString());
    }

    @Test
    public void theEcgViewerLoadsThePatientsPageAndItsHistory() throws Exception {
        View tab = secondTab();
        tab.findViewById(R.id.ecg).performClick();
        Intent look = Shadows.shadowOf(hub).getNextStartedActivity();
        ECTLookActivity ecg = Robolectric.buildActivity(ECTLookActivity.class, look).setup().get();
        String root = System.getProperty("doctor.server.url");
        assertEquals(root + "/pages/ecg.htm?mark=Y", Shadows.shadowOf((WebView) ecg.findViewById(R.id.wv)).getLastLoadedUrl());
        ecg.findViewById(R.id.header_right_btn).performClick();
        Intent history = Shadows.shadowOf(ecg).getNextStartedActivity();
        assertEquals(ECTHistoryListActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(root + "/pages/ecglist.htm?mark=Y", history.getStringExtra("url"));
        ECTHistoryListActivity list = Robolectric.buildActivity(ECTHistoryListActivity.class, history).setup().get();
        WebView page = list.findViewById(R.id.wv);
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "hwapp:ShowEcg:15");
        Intent record = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ECTHistoryDetailActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(root + "/pages/ecgdetail.htm?id=15", record.getStringExtra("url"));
    }

    @Test
    public void theThirdTabOpensEachActionForThePatient() throws Exception {
        hub = openHub();
        hub.findViewById(R.id.activity_3).performClick();
        View tab = hub.getSupportFragmentManager().getFragments().get(1).getView();
        int[] rows = {R.id.my_patient_check_list, R.id.my_patient_remind_visit, R.id.my_patient_education_class,
                R.id.my_patient_register_info, R.id.my_patient_appointment_bed, R.id.my_patient_left_word_list,
                R.id.my_patient_operation};
        Class<?>[] screens = {PatientCheckClassListActivity.class, RemindVisitActivity.class, EducationClassListActivity.class,
                RegisterInfoActivity.class, AppiontmentBedMainActivity.class, LeftWordsActivity.class, OperationListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tab.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), Shadows.shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
