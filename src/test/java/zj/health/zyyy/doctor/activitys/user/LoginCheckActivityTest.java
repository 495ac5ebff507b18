/*
 * Tests LoginCheckActivity, the screen that follows a login by job number 1004. checkScreen
 * performs that login, takes the intent the login screen started and builds the check screen with
 * a valid phone already typed. The first test requests an SMS code, submits it, and then logs in
 * again to reach home. The second covers a phone refused on the screen itself and a code refused
 * by the server. HttpConstants.DEBUG is switched on for each test and off afterwards.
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginCheckActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void logReplies() {
        HttpConstants.DEBUG = true;
    }

    @After
    public void quiet() {
        HttpConstants.DEBUG = false;
    }

    /** Logs the unauthorised doctor 1004 in and opens the check screen the login screen starts. */
    private static Activity checkScreen() {
        Activity login = Backend.login("1004", Backend.PASSWORD);
        Backend.await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Intent check = Shadows.shadowOf(login).getNextStartedActivity();
        // The check screen is built from the login screen's intent, so it gets the extras the
        // login screen attached.
        Activity screen = Robolectric.buildActivity(LoginCheckActivity.class, check).setup().get();
        ((EditText) screen.findViewById(R.id.phone)).setText("13800000004");
        return screen;
    }

    @Test
    public void aNewDeviceIsVerifiedBySmsAndThenLogsIn() {
        Activity screen = checkScreen();
        screen.findViewById(R.id.code_get).performClick();
        // The code is produced only once code_get has reached the server, so the test waits until
        // Backend.smsCode has a value.
        Backend.await(() -> Backend.smsCode() != null);
        ((EditText) screen.findViewById(R.id.code)).setText(Backend.smsCode());
        screen.findViewById(R.id.submit).performClick();

        Backend.await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        // After verification the check screen goes back to the login screen and finishes itself.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // The same credentials now lead to home rather than to the check screen again.
        Activity login = Backend.login("1004", Backend.PASSWORD);
        Backend.await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBadPhoneSendsNothingAndAWrongCodeStaysOnTheScreen() {
        Activity screen = checkScreen();
        ((EditText) screen.findViewById(R.id.phone)).setText("1380000");
        screen.findViewById(R.id.code_get).performClick();
        // A seven-digit phone is refused on the screen, so the toast is read at once and no code
        // is requested.
        assertEquals(screen.getString(R.string.act_check_phone_check), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.phone)).setText("13800000004");
        ((EditText) screen.findViewById(R.id.code)).setText("000000");
        screen.findViewById(R.id.submit).performClick();
        // The wait matches this exact text because the phone-check toast above is already showing.
        // A non-null check alone would pass before the server replies.
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
