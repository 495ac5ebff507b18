/*
 * Tests the forgotten-password flow against the Backend rule. phoneStep types a job number on the
 * login screen, taps its "forgot password" link, builds ForgotPassOneActivity from the recorded
 * intent and submits a phone number. Robolectric only records started activities, so each next
 * screen is built by hand from that intent. Server replies come back asynchronously, so every step
 * waits through Backend.await before it reads the next intent or toast. HttpConstants.DEBUG is a
 * static flag: it is turned on before each test and turned off after.
 */
package zj.health.zyyy.doctor.activitys.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.yaming.httpclient.client.HttpConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class ForgotPassOneActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void logReplies() {
        HttpConstants.DEBUG = true;
    }

    @After
    public void quiet() {
        // Reset so that the static flag does not carry over into tests of other classes that run
        // in the same JVM.
        HttpConstants.DEBUG = false;
    }

    /** Types the job number on the login screen, taps "forgot password", enters the phone and submits. */
    private static Activity phoneStep(String phone) {
        // The hospital id is stored before the login activity is built, so it is already in place
        // when that screen starts and sends requests.
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).putProperty("hospital_id", Backend.HOSPITAL);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name)).setText(Backend.DOCTOR);
        login.findViewById(R.id.pass).performClick();
        // The intent the login screen recorded is passed to buildActivity, so the new screen
        // receives whatever extras the login screen put in it.
        Intent one = Shadows.shadowOf(login).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(ForgotPassOneActivity.class, one).setup().get();
        ((EditText) screen.findViewById(R.id.phone)).setText(phone);
        screen.findViewById(R.id.submit).performClick();
        return screen;
    }

    @Test
    public void aForgottenPasswordIsResetBySms() {
        Activity one = phoneStep("13800000001");
        // peekNextStartedActivity leaves the intent in the queue, so the getNextStartedActivity
        // call on the next line can still take it.
        Backend.await(() -> Shadows.shadowOf(one).peekNextStartedActivity() != null);
        Activity next = Robolectric.buildActivity(ForgotPassNewActivity.class,
                Shadows.shadowOf(one).getNextStartedActivity()).setup().get();
        ((EditText) next.findViewById(R.id.new_pass)).setText("654321");
        ((EditText) next.findViewById(R.id.pass_1)).setText("654321");
        ((EditText) next.findViewById(R.id.code)).setText(Backend.smsCode());
        next.findViewById(R.id.submit).performClick();

        Backend.await(() -> Shadows.shadowOf(next).peekNextStartedActivity() != null);
        // A successful reset starts the login screen and finishes the new-password screen.
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        assertTrue(next.isFinishing());

        // Logging in with the new password shows that the server stored it.
        Activity login = Backend.login(Backend.DOCTOR, "654321");
        Backend.await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPhoneNotOfThisDoctorIsRefused() {
        Activity one = phoneStep("13800000002");
        // The refusal comes from the server reply, so the test waits for any toast and then
        // compares its text.
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名与手机号不匹配", ShadowToast.getTextOfLatestToast());
        // The screen stays open and starts nothing, so the doctor can retry with another phone
        // number.
        assertFalse(one.isFinishing());
        assertNull(Shadows.shadowOf(one).getNextStartedActivity());
    }

    @Test
    public void theNewPasswordMustBeLongEnoughAndTypedTwiceAlike() {
        Activity one = phoneStep("13800000001");
        Backend.await(() -> Shadows.shadowOf(one).peekNextStartedActivity() != null);
        Activity next = Robolectric.buildActivity(ForgotPassNewActivity.class,
                Shadows.shadowOf(one).getNextStartedActivity()).setup().get();
        ((EditText) next.findViewById(R.id.code)).setText(Backend.smsCode());
        ((EditText) next.findViewById(R.id.new_pass)).setText("654");
        ((EditText) next.findViewById(R.id.pass_1)).setText("654");
        // A three-character password is refused on the screen itself, so the toast is checked
        // right after the click without waiting.
        next.findViewById(R.id.submit).performClick();
        assertEquals(next.getString(R.string.forget_pass_too_less), ShadowToast.getTextOfLatestToast());

        ((EditText) next.findViewById(R.id.new_pass)).setText("654321");
        ((EditText) next.findViewById(R.id.pass_1)).setText("654322");
        // The length now passes, but the two entries differ by their last digit, so the mismatch
        // message is expected.
        next.findViewById(R.id.submit).performClick();
        assertEquals(next.getString(R.string.forget_pass_not_same), ShadowToast.getTextOfLatestToast());
        // Neither refusal started another screen.
        assertNull(Shadows.shadowOf(next).getNextStartedActivity());
    }
}
