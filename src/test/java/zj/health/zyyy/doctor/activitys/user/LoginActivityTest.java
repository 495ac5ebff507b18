package zj.health.zyyy.doctor.activitys.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.activitys.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aStoredDoctorLogsInAndReachesHome() {
        Intent next = Backend.login();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // every later request carries the session the login stored
        assertFalse(AppContext.getInstance().b().isEmpty());
    }

    @Test
    public void aWrongPasswordStaysOnLoginWithTheServersMessage() {
        Activity login = Backend.login(Backend.DOCTOR, "wrong");
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(login.isFinishing());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anUnauthorisedDeviceGoesToTheCheckScreen() {
        Activity login = Backend.login("1004", Backend.PASSWORD);
        Backend.await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(LoginCheckActivity.class.getName(), next.getComponent().getClassName());
    }
}
