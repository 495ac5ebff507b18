/*
 * Tests follow-up plans for a discharged patient. pickFirstRow builds a list screen, waits for its
 * rows, taps row 0 and returns the intent that tap started. It chains the department, template and
 * content lists, and the last of them restarts the setting screen; controller.newIntent delivers
 * that to the live setting instance. Other tests cover deleting a plan with a long press, the
 * submit button's enabled rules, and a patient with no phone, who gets a toast instead of a
 * setting screen.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.PatientInfoMainActivity;
import zj.health.zyyy.doctor.activitys.patient.PatientInfoMainActivityTest;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;

@RunWith(RobolectricTestRunner.class)
public class SuifangSettingActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Returns the intent row 0 started, which becomes the input of the next list screen in the
     * chain.
     */
    static Intent pickFirstRow(Class<? extends Activity> screen, Intent open) {
        Activity list = Robolectric.buildActivity(screen, open).setup().get();
        return Backend.tapRow(Backend.awaitRows(list, android.R.id.list), 0);
    }

    @Test
    public void aFollowUpPlanFromATemplateIsAddedToTheDischargedPatient() {
        Activity record = PatientInfoMainActivityTest.dischargedRecord();
        // the plan already set at discharge
        Backend.await(() -> PatientInfoMainActivityTest.count(record, R.id.mysuifangview) == 1);
        record.findViewById(R.id.detail_type6).performClick();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(record).getNextStartedActivityForResult();
        // The record passes the patient's phone to the setting screen.
        assertEquals("13900000006", started.intent.getStringExtra("phone"));
        // The controller is kept so the content list's intent can later be delivered to this same
        // instance.
        ActivityController<SuifangSettingActivity> controller = Robolectric.buildActivity(SuifangSettingActivity.class, started.intent).setup();
        SuifangSettingActivity setting = controller.get();
        // radio_2 is chosen before the template chain, and the choice has to survive newIntent.
        setting.findViewById(R.id.radio_2).performClick();

        // department -> template -> content, which comes back to the setting screen
        setting.findViewById(R.id.create).performClick();
        Intent departments = Shadows.shadowOf(setting).getNextStartedActivity();
        Intent templates = pickFirstRow(SuifangFirstClassListActivity.class, departments);
        assertEquals("心内科", templates.getStringExtra("name"));
        Intent contents = pickFirstRow(SuifangNextClassListActivity.class, templates);
        assertEquals("冠心病出院随访", contents.getStringExtra("name"));
        Intent back = pickFirstRow(SuifangContentListActivity.class, contents);
        assertEquals(SuifangSettingActivity.class.getName(), back.getComponent().getClassName());
        // newIntent hands the intent to the existing instance instead of building a new screen, so
        // the earlier radio choice stays and the template text lands in content.
        controller.newIntent(back);
        EditText content = setting.findViewById(R.id.content);
        assertEquals("请坚持服用阿司匹林和他汀类药物，不要自行停药。", content.getText().toString());

        setting.findViewById(R.id.submit).performClick();
        Backend.await(setting::isFinishing);
        // the system hands the result to the record under its request code (the intent that
        // reopened the setting screen looks the same as the one that started it, so it is given directly)
        ShadowActivity shadow = Shadows.shadowOf(setting);
        // onActivityResult is not public, so it is invoked by reflection with the request code the
        // record used when it started the setting screen.
        ReflectionHelpers.callInstanceMethod(record, "onActivityResult", ClassParameter.from(int.class, started.requestCode),
                ClassParameter.from(int.class, shadow.getResultCode()), ClassParameter.from(Intent.class, shadow.getResultIntent()));
        // The record now shows two plans: the one set at discharge and the new one.
        assertEquals(2, PatientInfoMainActivityTest.count(record, R.id.mysuifangview));
        // stored for the patient with the 15-day interval
        Activity again = Robolectric.buildActivity(PatientInfoMainActivity.class, record.getIntent()).setup().get();
        Backend.await(() -> PatientInfoMainActivityTest.count(again, R.id.mysuifangview) == 2);
    }

    @Test
    public void aLongPressDeletesAPlan() {
        Activity record = PatientInfoMainActivityTest.dischargedRecord();
        Backend.await(() -> PatientInfoMainActivityTest.count(record, R.id.mysuifangview) == 1);
        ListView plans = record.findViewById(R.id.mysuifangview);
        // The long-click listener is called directly, with a null view at position 0; confirm
        // accepts the dialog, and the plan count then drops to zero after the delete request.
        plans.getOnItemLongClickListener().onItemLongClick(plans, null, 0, 0);
        PatientInfoMainActivityTest.confirm();
        Backend.await(() -> PatientInfoMainActivityTest.count(record, R.id.mysuifangview) == 0);
    }

    @Test
    public void submitNeedsTextAndACustomIntervalNeedsDays() {
        SuifangSettingActivity setting = Robolectric.buildActivity(SuifangSettingActivity.class, new Intent()
                .putExtra("bah", "02029160").putExtra("leave_time", "2026-12-02 10:00").putExtra("phone", "13900000006")).setup().get();
        // Submit is disabled while content is empty, and radio_7 disables it again until
        // radio_7_edit holds a number of days.
        assertFalse(setting.findViewById(R.id.submit).isEnabled());
        ((EditText) setting.findViewById(R.id.content)).setText("一周后复查");
        assertTrue(setting.findViewById(R.id.submit).isEnabled());
        setting.findViewById(R.id.radio_7).performClick();
        assertFalse(setting.findViewById(R.id.submit).isEnabled());
        ((EditText) setting.findViewById(R.id.radio_7_edit)).setText("10");
        assertTrue(setting.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void aPatientWithoutAPhoneGetsNoPlan() throws Exception {
        Backend.login();
        // The model has no phone field, so the record has no number to pass to the setting screen.
        PatientBedModel model = new PatientBedModel(new JSONObject().put("bah", "02029160").put("name", "黄志强").put("sex", "男"));
        Activity record = Robolectric.buildActivity(PatientInfoMainActivity.class,
                new Intent().putExtra("model", model).putExtra("flag", 1)).setup().get();
        record.findViewById(R.id.detail_type6).performClick();
        // No screen is started; the no_phone toast is shown instead.
        assertNull(Shadows.shadowOf(record).getNextStartedActivity());
        assertEquals(record.getString(R.string.no_phone), ShadowToast.getTextOfLatestToast());
    }
}
