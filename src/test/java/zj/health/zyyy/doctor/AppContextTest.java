/*
 * Checks the expired-session path against the Backend rule's server. After the server drops the
 * session, a settings click must start LoginActivity for result with request code 2222 and extra
 * from=1, set AppContext.sessionExpired and blank the stored password. Logging in again must
 * finish the login screen with result 8888 and start nothing else.
 */
package zj.health.zyyy.doctor;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowActivity;

import zj.health.zyyy.doctor.activitys.setting.SettingActivity;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void anExpiredSessionOpensLoginAndReturnsToTheScreen() throws Exception {
        Backend.login();
        // The flag is static, so it is cleared first to make the later true assertion show this
        // test's effect.
        AppContext.sessionExpired = false;
        AppConfig config = AppConfig.getInstance(AppContext.getInstance());
        // A remembered password is seeded so the later empty-string check proves it was wiped.
        config.putProperty("pass_word", "remembered");
        Backend.call("api.doctor.login.out"); // the server forgets the session

        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Backend.forgetStartedScreens(settings); // started screens are recorded app-wide: forget the earlier ones
        settings.findViewById(R.id.toggle_button_187).performClick();
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        // Drains started intents, dropping any with another request code, until one with 2222
        // appears; the one-element array lets the lambda store it.
        Backend.await(() -> {
            for (ShadowActivity.IntentForResult next; found[0] == null
                    && (next = Shadows.shadowOf(settings).getNextStartedActivityForResult()) != null; ) {
                found[0] = next.requestCode == 2222 ? next : null;
            }
            return found[0] != null;
        });
        ShadowActivity.IntentForResult forced = found[0];
        assertEquals(LoginActivity.class.getName(), forced.intent.getComponent().getClassName());
        assertEquals(2222, forced.requestCode);
        assertEquals(1, forced.intent.getIntExtra("from", 0));
        assertTrue(AppContext.sessionExpired);
        assertEquals("", config.getProperty("pass_word"));

        Activity login = Robolectric.buildActivity(LoginActivity.class, forced.intent).setup().get();
        Backend.forgetStartedScreens(login); // started screens are recorded app-wide: forget the earlier ones
        ((EditText) login.findViewById(R.id.password)).setText(Backend.PASSWORD);
        login.findViewById(R.id.submit).performClick();
        // Finishing is the sign that the re-login succeeded; the result code is read only after
        // it.
        Backend.await(login::isFinishing);
        assertEquals(8888, Shadows.shadowOf(login).getResultCode());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }
}
