/*
 * Tests the settings screen: logging out, the online-consult switch, and which rows show for the
 * account and hospital. Logout is checked in three places: the intent sent to HomeActivity, the
 * stored login status, and the server refusing the old session with 401. Settings read their state
 * when the screen is created, so each check of a changed value builds a fresh SettingActivity.
 */
package zj.health.zyyy.doctor.activitys.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ToggleButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void loggingOutEndsTheSessionAndReturnsToLogin() throws Exception {
        // The home screen must already exist so the exit intent can be delivered to it as a new
        // intent.
        Intent home = Backend.login();
        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class, home).setup();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.submit).performClick();

        Backend.await(() -> Shadows.shadowOf(settings).peekNextStartedActivity() != null);
        Intent exit = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), exit.getComponent().getClassName());
        // The exit extra is what sends the home screen on to login, as the newIntent step below
        // checks.
        assertTrue(exit.getBooleanExtra("exit", false));
        assertTrue(settings.isFinishing());
        // The local login status is reset to 0.
        assertEquals("0", AppConfig.getInstance(settings).getDecryptedValue("login_status"));
        // An authenticated call made after logout returns 401, so the server session has ended.
        assertEquals(401, Backend.call("api.doctor.update").getInt("return_code"));

        homeScreen.newIntent(exit);
        Intent next = Shadows.shadowOf(homeScreen.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theOnlineConsultSwitchIsSavedOnTheServer() throws Exception {
        Backend.login();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ToggleButton toggle = (ToggleButton) settings.findViewById(R.id.toggle_button_187);
        // The switch starts on for the default account.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        // The value 0 is stored in AppConfig once the change is saved, and only then is the switch
        // read.
        Backend.await(() -> "0".equals(AppConfig.getInstance(settings).getDecryptedValue("question_online")));
        assertFalse(toggle.isChecked());

        // the next login brings the switch back as it was left
        Backend.login();
        Activity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(((ToggleButton) again.findViewById(R.id.toggle_button_187)).isChecked());
    }

    @Test
    public void rowsFollowTheHospitalAndTheChronicDiseaseService() {
        // Logs in as account 1002 through the login screen and waits for that screen to close.
        Activity login = Backend.login("1002", Backend.PASSWORD);
        Backend.await(login::isFinishing);
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Backend.forgetStartedScreens(settings); // started screens are recorded app-wide: forget the login's
        // activite_3 is shown for this account's hospital.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.activite_3).getVisibility());
        // 1002 has no chronic-disease service opened: a hint instead of the screen
        settings.findViewById(R.id.activite_4).performClick();
        assertEquals(settings.getString(R.string.chronic_open), ShadowToast.getTextOfLatestToast());
        // No screen is started for activite_4.
        assertNull(Shadows.shadowOf(settings).getNextStartedActivity());

        // Storing hospital_id 1972 and building a new settings screen hides activite_3, so that
        // row follows the stored hospital id.
        AppConfig.getInstance(settings).putProperty("hospital_id", "1972");
        Activity other = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, other.findViewById(R.id.activite_3).getVisibility());
    }
}
