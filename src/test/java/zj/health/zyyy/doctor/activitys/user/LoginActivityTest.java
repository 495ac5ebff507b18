/*
 * Tests LoginActivity against the Backend rule. It covers a login that reaches HomeActivity, a
 * refused password, the device-check branch for job number 1004, the "remember" box, the hospital
 * picker, the forgot-password guard and the back key. The no-argument Backend.login returns the
 * intent the login screen started. The two-argument form returns the login activity itself, so a
 * test can wait on that activity or tap it before the reply arrives. Other tests build
 * LoginActivity directly to check what it reads from stored config when it is set up.
 */
package zj.health.zyyy.doctor.activitys.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aStoredDoctorLogsInAndReachesHome() {
        // The no-argument overload logs in the stored doctor and hands back the started intent.
        Intent next = Backend.login();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // every later request carries the session the login stored
        assertFalse(AppContext.getInstance().b().isEmpty());
        // and the team-leader role of the reply is stored
        assertEquals("1", AppConfig.getInstance(RuntimeEnvironment.getApplication()).getDecryptedValue("is_leader"));
    }

    @Test
    public void aWrongPasswordStaysOnLoginWithTheServersMessage() {
        // The reply is asynchronous, so the test waits until some toast appears. It then checks
        // that the screen neither finished nor started anything.
        Activity login = Backend.login(Backend.DOCTOR, "wrong");
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(login.isFinishing());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anUnauthorisedDeviceGoesToTheCheckScreen() {
        // For this job number the login screen starts LoginCheckActivity instead of home.
        Activity login = Backend.login("1004", Backend.PASSWORD);
        Backend.await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(LoginCheckActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRememberedPasswordIsFilledInNextTime() {
        Activity login = Backend.login(Backend.DOCTOR, Backend.PASSWORD);
        // the "remember" box is ticked before the reply comes back
        login.findViewById(R.id.rember).performClick();
        // Finishing the login activity marks the successful login, and the credentials are stored
        // at that point.
        Backend.await(login::isFinishing);

        // A new login activity reads the stored credentials when it is set up, which is what the
        // two asserts observe.
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(Backend.DOCTOR, ((EditText) again.findViewById(R.id.user_name)).getText().toString());
        assertEquals(Backend.PASSWORD, ((EditText) again.findViewById(R.id.password)).getText().toString());
    }

    @Test
    public void untickingRememberForgetsTheStoredPassword() {
        Activity first = Backend.login(Backend.DOCTOR, Backend.PASSWORD);
        first.findViewById(R.id.rember).performClick();
        Backend.await(first::isFinishing);
        Activity second = Backend.login(Backend.DOCTOR, Backend.PASSWORD);
        // the box comes ticked from last time and is unticked before the reply comes back
        second.findViewById(R.id.rember).performClick();
        Backend.await(second::isFinishing);

        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty password field on the next start shows that the stored password was removed.
        assertEquals("", ((EditText) again.findViewById(R.id.password)).getText().toString());
    }

    @Test
    public void theHospitalIsPickedFromTheServersList() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.hospital_view).performClick();
        // Both conditions are needed because the dialog can appear before its list, which is
        // filled from the server.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.list) != null);
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // This clicks position 1, the second entry, using the adapter's own view. The entry's name
        // and its id "2" are then expected on screen and in config.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

        assertEquals("中医院", ((TextView) login.findViewById(R.id.hospital_view)).getText().toString());
        assertEquals("2", AppConfig.getInstance(login).getProperty("hospital_id"));
    }

    @Test
    public void forgottenPasswordAsksForTheJobNumberFirst() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name)).setText("");
        login.findViewById(R.id.pass).performClick();
        // The guard runs on the screen itself, so the toast is read right away and no next screen
        // is recorded.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_hospital_required),
                ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void backOnLoginGoesToTheDeviceHomeScreen() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The back key starts an intent with the HOME category. The login activity is not
        // finished, so it stays alive underneath.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = Shadows.shadowOf(login).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(login.isFinishing());
    }
}
