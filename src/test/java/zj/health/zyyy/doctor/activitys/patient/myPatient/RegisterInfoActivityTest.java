/*
 * Tests the registration booking screen, opened from the hub's operate tab. pickFaculty is shared
 * with other tests: it plays the two-step faculty choice by building each picker from its
 * for-result intent, then feeding the results back with receiveResult, innermost first. The
 * booking test then picks a day from the dialog and the afternoon radio, submits, and checks the
 * server's newest operation. Two more tests check the toasts for a day picked before a faculty and
 * for a wrong phone.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

/** Booking an outpatient registration for the hub's patient (started with no extras). */
@RunWith(RobolectricTestRunner.class)
public class RegisterInfoActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Set by open and used by every test in the class.
     */
    private RegisterInfoActivity register;

    private void open() throws Exception {
        register = Robolectric.buildActivity(RegisterInfoActivity.class,
                MyPatientMainActivityTest.fromTab(R.id.activity_3, R.id.my_patient_register_info)).setup().get();
    }

    /** After host asked for a faculty: picks the first internal-medicine one through the two faculty screens. */
    static void pickFaculty(Activity host) {
        // forResult finds the start of this class among host's requests for a result and clears
        // host's other recorded starts.
        ShadowActivity.IntentForResult first = Rows.forResult(host, RegisterFirstFacultyActivity.class);
        RegisterFirstFacultyActivity kinds = Robolectric.buildActivity(RegisterFirstFacultyActivity.class, first.intent).setup().get();
        kinds.findViewById(R.id.fauculty_nk).performClick();
        ShadowActivity.IntentForResult next = Rows.forResult(kinds, RegisterNextFacultyClassListActivity.class);
        RegisterNextFacultyClassListActivity faculties = Robolectric.buildActivity(RegisterNextFacultyClassListActivity.class, next.intent).setup().get();
        // Tapping a faculty row finishes the list screen with that choice as its result. The
        // result has to reach kinds first, which then finishes too, and only then can kinds'
        // result be passed on to host.
        Rows.tap(Rows.shown(faculties), 0);
        assertTrue(faculties.isFinishing());
        Shadows.shadowOf(kinds).receiveResult(next.intent, Activity.RESULT_OK, Shadows.shadowOf(faculties).getResultIntent());
        assertTrue(kinds.isFinishing());
        Shadows.shadowOf(host).receiveResult(first.intent, Activity.RESULT_OK, Shadows.shadowOf(kinds).getResultIntent());
    }

    @Test
    public void aRegistrationForTheChosenFacultyDayAndHalfDayIsBooked() throws Exception {
        open();
        assertEquals("刘芳", register.userName.getText().toString());
        // radio2 is checked when the screen opens, before anything is chosen.
        assertTrue(((RadioButton) register.findViewById(R.id.radio2)).isChecked());
        register.findViewById(R.id.faculty_layout).performClick();
        pickFaculty(register);
        assertEquals("心内科门诊", ((TextView) register.findViewById(R.id.faculty_name)).getText().toString());
        // The day list comes after the faculty choice, so the click is retried until a dialog with
        // a list view is showing.
        Backend.await(() -> {
            register.findViewById(R.id.date_select).performClick();
            AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
            return shown != null && shown.getListView() != null;
        });
        AlertDialog days = ShadowAlertDialog.getLatestAlertDialog();
        // The item text is kept because its first ten characters are the day the booking must
        // carry as gh_time.
        String day = days.getListView().getAdapter().getItem(0).toString();
        Shadows.shadowOf(days).clickOnItem(0);
        ((RadioButton) register.findViewById(R.id.radio_pm)).setChecked(true);
        register.findViewById(R.id.submit).performClick();
        // Submitting is asynchronous; the screen finishing marks the end of the booking request.
        Backend.await(register::isFinishing);
        JSONObject booked = RemindVisitActivityTest.lastOperation("20001");
        assertEquals("7", booked.getString("type"));
        assertEquals("心内科门诊", booked.getString("faculty"));
        assertEquals(day.substring(0, 10), booked.getString("gh_time"));
        // Checking radio_pm leads to schedule_type "2" in the booked record.
        assertEquals("2", booked.getString("schedule_type"));
    }

    @Test
    public void theDayCannotBePickedBeforeTheFaculty() throws Exception {
        open();
        register.findViewById(R.id.date_select).performClick();
        // Without a faculty the click only shows the register_info_sent toast.
        assertEquals(register.getString(R.string.register_info_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPhoneIsNotSent() throws Exception {
        open();
        register.phone.setText("12345");
        register.findViewById(R.id.submit).performClick();
        // The toast is raised in posted work, so the looper is idled before it is read; the screen
        // stays open.
        ShadowLooper.idleMainLooper();
        assertEquals(register.getString(R.string.phone_required), ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }
}
