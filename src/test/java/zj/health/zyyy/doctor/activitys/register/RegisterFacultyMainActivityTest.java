/*
 * Drives the registration of a patient for a clinic slot under Robolectric, against the server
 * behind the Backend rule. The flow is: open a faculty's form, fill in the patient, request an SMS
 * code, then submit. The static helpers form, fill and submit must run in that order. form returns
 * once the slot times have loaded, fill needs that loaded form and returns the code the server
 * issued for PHONE, and submit needs that code and returns whatever screen the form started. The
 * tests cover the slot choice, the result screen's handoff to home, and a wrong code or a bad
 * phone registering nobody.
 */
package zj.health.zyyy.doctor.activitys.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.airdept.AirDeptMainActivityTest;
import zj.health.zyyy.doctor.activitys.register.model.RegisterFacultyModel;

@RunWith(RobolectricTestRunner.class)
public class RegisterFacultyMainActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * The same number is typed into the form and used to read the issued code back from the
     * server, so the two must match.
     */
    static final String PHONE = "13912345678";

    /** Opens a faculty's form the way the class list does, once its slots have loaded. */
    static RegisterFacultyMainActivity form(Intent intent) {
        RegisterFacultyMainActivity form = Robolectric.buildActivity(RegisterFacultyMainActivity.class, intent).setup().get();
        // The form counts as loaded once the first slot's text contains a colon, as a time range
        // such as 08:00-11:30 does.
        Backend.await(() -> form.facultyTime1.getText().toString().contains(":"));
        return form;
    }

    /**
     * Logs in, then builds the same intent the class list sends, carrying the faculty id and name
     * as extras.
     */
    static RegisterFacultyMainActivity form(long id, String name) {
        Backend.login();
        return form(new Intent(RuntimeEnvironment.getApplication(), RegisterFacultyMainActivity.class).putExtra("id", id).putExtra("name", name));
    }

    /** Fills the patient in and asks for an SMS code; returns the code the patient's phone receives. */
    static String fill(RegisterFacultyMainActivity form) throws Exception {
        ((EditText) form.findViewById(R.id.user_name)).setText("周明");
        ((EditText) form.findViewById(R.id.user_card)).setText("A30001");
        ((EditText) form.findViewById(R.id.phone_input)).setText(PHONE);
        form.findViewById(R.id.get_captcha).performClick();
        // A disabled captcha button is taken as the sign the code request went out; the
        // invalid-phone test shows the button stays enabled when the request is refused.
        Backend.await(() -> !form.captchaButton.isEnabled());
        // The code is read back from the server by phone number, not from the screen.
        return Backend.call("api.get.code", "phone", PHONE).getString("verification_code");
    }

    static Intent submit(RegisterFacultyMainActivity form, String code) {
        ((EditText) form.findViewById(R.id.captcha)).setText(code);
        assertTrue(form.submitButton.isEnabled());
        // Counting toasts before the click lets the wait below tell a new failure toast from older
        // ones, so a refused submit also ends the wait.
        int toasts = ShadowToast.shownToastCount();
        form.submitButton.performClick();
        Backend.await(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts);
        // Null when the submit only raised a toast, which the wrong-code test relies on.
        return Shadows.shadowOf(form).getNextStartedActivity();
    }

    @Test
    public void aPatientIsRegisteredForTodaysClinicAndTheResultLeadsHome() throws Exception {
        Backend.login();
        RegisterMainActivity main = Robolectric.buildActivity(RegisterMainActivity.class).setup().get();
        // Reaches the form the way a user does, through the main menu and the class list.
        main.findViewById(R.id.fauculty_nk_23e).performClick();
        RegisterFacultyClassListActivity classes = Robolectric.buildActivity(RegisterFacultyClassListActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // Idling the main looper lets the list fragment attach before it is looked up.
        ShadowLooper.idleMainLooper();
        Fragment list = classes.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ListView rows = ((RegisterFacultyClassListFragment) list).getListView();
        // The list must show both of its faculties before one can be picked by name.
        Backend.await(() -> AirDeptMainActivityTest.rows(rows, RegisterFacultyModel.class).size() == 2);
        AirDeptMainActivityTest.pick(rows, RegisterFacultyModel.class, f -> f.name.equals("心内科门诊"));

        RegisterFacultyMainActivity form = form(Shadows.shadowOf(classes).getNextStartedActivity());
        // The morning slot is already selected when the form opens.
        assertTrue(form.facultyTime1.isSelected());
        Intent result = submit(form, fill(form));
        assertEquals("周明", result.getStringExtra("name"));
        // With the morning selected, the result screen receives 08:00-11:30.
        assertEquals("08:00-11:30", result.getStringExtra("time"));

        RegisterResultActivity done = Robolectric.buildActivity(RegisterResultActivity.class, result).setup().get();
        assertEquals("A30001", done.userCardView.getText().toString());
        // The result screen's button leads to HomeActivity.
        done.submitButton.performClick();
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAfternoonSlotCanBeChosenWhenBothAreOpen() throws Exception {
        RegisterFacultyMainActivity form = form(3, "普外科门诊");
        // Selecting the afternoon clears the morning, so the two slots act as a single choice.
        form.facultyTime2.performClick();
        assertFalse(form.facultyTime1.isSelected());
        assertEquals("13:30-17:00", submit(form, fill(form)).getStringExtra("time"));
    }

    @Test
    public void aMorningOnlyClinicOffersOnlyTheMorning() throws Exception {
        RegisterFacultyMainActivity form = form(2, "呼吸内科门诊");
        // Faculty 2 has no afternoon, so that slot is disabled and the submit uses the morning.
        assertFalse(form.facultyTime2.isEnabled());
        assertEquals("08:00-11:30", submit(form, fill(form)).getStringExtra("time"));
    }

    @Test
    public void aWrongCodeOrAnInvalidPhoneRegistersNobody() throws Exception {
        RegisterFacultyMainActivity form = form(1, "心内科门诊");
        ((EditText) form.findViewById(R.id.phone_input)).setText("12345");
        form.findViewById(R.id.get_captcha).performClick();
        assertTrue(form.captchaButton.isEnabled());
        assertEquals(form.getString(R.string.invalid_phone), ShadowToast.getTextOfLatestToast());

        String code = fill(form);
        // Picks a code sure to differ from the issued one: 111111 if the server issued 000000,
        // otherwise 000000.
        assertNull(submit(form, code.equals("000000") ? "111111" : "000000"));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The form stays open so the user can try again.
        assertFalse(form.isFinishing());
    }
}
