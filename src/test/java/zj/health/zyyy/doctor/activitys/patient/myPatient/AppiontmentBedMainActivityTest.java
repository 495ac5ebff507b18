/*
 * Tests bed booking for the patient hub's patient in two screens: a confirm screen prefilled from
 * the server, then a form whose diagnosis, faculty and medical group come from result-returning
 * pick screens. form() reaches the form, and pickDay drives its date picker. The main test fills
 * every field, submits, and reads the stored operation back to check each value. The other tests
 * show that a day not after today, a non-numeric age and an empty form each stop the flow.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

/** Booking a hospital bed for the hub's patient (started with no extras). */
@RunWith(RobolectricTestRunner.class)
public class AppiontmentBedMainActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Builds and runs an activity through create, start and resume from the given intent.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The confirmed patient data, then the booking form. */
    private AppiontmentBedInfoActivity form() throws Exception {
        // MyPatientMainActivityTest.fromTab builds the intent the hub's operate tab sends for the
        // bed booking entry.
        AppiontmentBedMainActivity confirm = start(AppiontmentBedMainActivity.class,
                MyPatientMainActivityTest.fromTab(R.id.activity_3, R.id.my_patient_appointment_bed));
        // The confirm screen's treat card field is prefilled with A20001 from the server before
        // the form is opened.
        assertEquals("A20001", confirm.treatCardEdit.getText().toString());
        confirm.findViewById(R.id.submit).performClick();
        return start(AppiontmentBedInfoActivity.class, Shadows.shadowOf(confirm).getNextStartedActivity());
    }

    /**
     * Opens the date picker from date_select, sets it to today plus daysAhead using Calendar
     * arithmetic, which rolls over months (3 days from the 30th of January gives the 2nd of
     * February), presses OK and idles the looper. The idle lets the listener update in_time or
     * show its toast before the caller asserts.
     */
    private static void pickDay(AppiontmentBedInfoActivity form, int daysAhead) {
        form.findViewById(R.id.date_select).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, daysAhead);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aBedIsBookedWithTheChosenDiagnosisFacultyGroupAndDay() throws Exception {
        AppiontmentBedInfoActivity form = form();
        form.findViewById(R.id.diagnosis_layout).performClick();
        // Diagnosis is picked on a search screen: it types a term, searches, taps the first result
        // and submits, and its result intent is fed back to the form with RESULT_OK.
        ShadowActivity.IntentForResult asked = Rows.forResult(form, PatientCheckItemSearchListActivity.class);
        PatientCheckItemSearchListActivity search = start(PatientCheckItemSearchListActivity.class, asked.intent);
        ((EditText) search.findViewById(R.id.et_search)).setText("高血压");
        search.findViewById(R.id.search_14d).performClick();
        Rows.tap(Rows.shown(search), 0);
        search.findViewById(R.id.submit).performClick();
        Shadows.shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, Shadows.shadowOf(search).getResultIntent());
        form.findViewById(R.id.faculty_layout).performClick();
        // RegisterInfoActivityTest.pickFaculty performs the faculty choice on the form.
        RegisterInfoActivityTest.pickFaculty(form);
        form.findViewById(R.id.medical_group_layout).performClick();
        // The medical group follows the same request-and-result pattern as the diagnosis, taking
        // the first group.
        asked = Rows.forResult(form, MedicalGroupListActivity.class);
        MedicalGroupListActivity groups = start(MedicalGroupListActivity.class, asked.intent);
        Rows.tap(Rows.shown(groups), 0);
        Shadows.shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, Shadows.shadowOf(groups).getResultIntent());
        // bed_text_2, radio_2 and bed number 7 are the inputs the asserts read back as degree,
        // bed_type and pre_day.
        form.findViewById(R.id.bed_text_2).performClick();
        ((RadioButton) form.findViewById(R.id.radio_2)).setChecked(true);
        ((EditText) form.findViewById(R.id.bed_num)).setText("7");
        pickDay(form, 3);
        form.findViewById(R.id.submit).performClick();
        // Booking is sent asynchronously; the test waits until the form starts its next screen,
        // which must be the patient hub.
        Backend.await(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(MyPatientMainActivity.class.getName(),
                Shadows.shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The booked fields are read back through RemindVisitActivityTest.lastOperation for
        // patient 20001, so the asserts check what was sent rather than what the form shows.
        JSONObject booked = RemindVisitActivityTest.lastOperation("20001");
        assertEquals("9", booked.getString("type"));
        assertEquals("原发性高血压;", booked.getString("diagnosis"));
        assertEquals("心内科门诊", booked.getString("faculty"));
        assertEquals("1", booked.getString("medical_group_id"));
        assertEquals("需要关注", booked.getString("degree"));
        assertEquals("VIP床位", booked.getString("bed_type"));
        assertEquals("7", booked.getString("pre_day"));
        // The check-in time is compared with whatever in_time shows, so the test does not depend
        // on today's date.
        assertEquals(((TextView) form.findViewById(R.id.in_time)).getText().toString(), booked.getString("checkin_time"));
    }

    @Test
    public void aDayNotAfterTodayIsRefused() throws Exception {
        AppiontmentBedInfoActivity form = form();
        // Zero days ahead is today, which is refused: in_time stays empty and str_iap_waring5 is
        // toasted.
        pickDay(form, 0);
        assertEquals("", ((TextView) form.findViewById(R.id.in_time)).getText().toString());
        assertEquals(form.getString(R.string.str_iap_waring5), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAgeThatIsNoNumberOpensNoForm() throws Exception {
        AppiontmentBedMainActivity confirm = start(AppiontmentBedMainActivity.class,
                MyPatientMainActivityTest.fromTab(R.id.activity_3, R.id.my_patient_appointment_bed));
        // With a non-numeric age, submit on the confirm screen starts nothing.
        confirm.ageEdit.setText("abc");
        confirm.findViewById(R.id.submit).performClick();
        assertNull(Shadows.shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void anEmptyFormIsNotSent() throws Exception {
        AppiontmentBedInfoActivity form = form();
        form.findViewById(R.id.submit).performClick();
        // Idling lets any posted work run, so the null below means nothing was started at all.
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
    }
}
