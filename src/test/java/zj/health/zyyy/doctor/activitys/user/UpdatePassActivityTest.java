/*
 * Tests UpdatePassActivity as the doctor reaches it from the settings row. open logs in, builds
 * SettingActivity and uses Backend.open on the activite_3 row to get the started screen. submit
 * fills the old, new and confirm fields and taps submit. The tests check a successful change, the
 * length and match checks on the screen, and the server's refusal of a wrong old password.
 */
package zj.health.zyyy.doctor.activitys.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.setting.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class UpdatePassActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Logs in and opens the screen from the settings row, as the doctor does. */
    private static Activity open() {
        // Only the session that the login stores matters here, so the returned intent is ignored.
        Backend.login();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Backend.open taps the row and returns the UpdatePassActivity that the row starts.
        return Backend.open(settings, R.id.activite_3, UpdatePassActivity.class);
    }

    private static void submit(Activity screen, String old, String pass, String confirm) {
        ((EditText) screen.findViewById(R.id.old_pass)).setText(old);
        ((EditText) screen.findViewById(R.id.new_pass)).setText(pass);
        ((EditText) screen.findViewById(R.id.config_pass)).setText(confirm);
        screen.findViewById(R.id.submit).performClick();
    }

    @Test
    public void aChangedPasswordSendsTheDoctorBackToLogin() {
        Activity screen = open();
        // A remembered password is planted first, so that the test can see whether it is cleared.
        AppConfig.getInstance(screen).putProperty("pass_word", "remembered");
        submit(screen, Backend.PASSWORD, "654321", "654321");
        Backend.await(screen::isFinishing);
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // After a successful change the stored remembered password is the empty string.
        assertEquals("", AppConfig.getInstance(screen).getProperty("pass_word"));

        // Logging in with the new password shows that the server accepted the change.
        Activity login = Backend.login(Backend.DOCTOR, "654321");
        Backend.await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortOrDifferentPasswordsAreRefusedOnTheScreen() {
        Activity screen = open();
        // Both refusals are raised on the screen, so each toast is checked right after its submit
        // without waiting.
        submit(screen, Backend.PASSWORD, "654", "654");
        assertEquals(screen.getString(R.string.act_reg_pass_check), ShadowToast.getTextOfLatestToast());
        submit(screen, Backend.PASSWORD, "654321", "654322");
        assertEquals(screen.getString(R.string.act_password_not_equal), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aWrongOldPasswordShowsTheServersMessage() {
        Activity screen = open();
        submit(screen, "1234567", "654321", "654321");
        // The wait matches the exact server text rather than any toast, since the failure arrives
        // asynchronously.
        Backend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
