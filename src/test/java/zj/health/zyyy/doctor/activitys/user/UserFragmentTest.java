/*
 * Tests the "me" tab of HomeActivity. meTab logs in, starts home from the login intent, taps the
 * tab and clears the started-screen record. The first test checks the profile texts, takes a
 * camera photo, crops it, waits for the upload and finds the photo locked while it is checked. The
 * second checks that the menu rows open the about and settings screens.
 */
package zj.health.zyyy.doctor.activitys.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.about.AboutMainActivity;
import zj.health.zyyy.doctor.activitys.setting.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    @Rule
    public Backend backend = new Backend();

    /** Logs in, starts home and taps the "me" tab. */
    private static Activity meTab() {
        // Home is built from the intent that Backend.login returns, so it starts as it would after
        // a real login.
        Activity home = Robolectric.buildActivity(HomeActivity.class, Backend.login()).setup().get();
        home.findViewById(R.id.activity_4).performClick();
        // Idling the main looper runs the work posted by the tab click before any view of the tab
        // is read.
        ShadowLooper.idleMainLooper();
        Backend.forgetStartedScreens(home); // started screens are recorded app-wide: forget the earlier ones
        return home;
    }

    private static String text(Activity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void myProfileIsShownAndANewPhotoIsUploaded() throws Exception {
        Activity home = meTab();
        assertEquals("张伟", text(home, R.id.doctor_name));
        assertEquals("心内科", text(home, R.id.doctor_info));
        assertEquals(Backend.DOCTOR, text(home, R.id.real_name));

        home.findViewById(R.id.doctor_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fragment_user_photo_btn_take).performClick();
        Intent camera = Shadows.shadowOf(home).getNextStartedActivity();
        // The photo button asks for ACTION_IMAGE_CAPTURE. That intent is answered by hand below,
        // because no camera runs in the test.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A 640x480 image is written for the capture intent and then returned as RESULT_OK. After
        // that Backend.crop finishes the crop step.
        Backend.takePhoto(camera, 640, 480);
        Shadows.shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        Backend.crop(home);

        AppConfig config = AppConfig.getInstance(home);
        // Photo status "0" is stored once the upload reply arrives, so the test waits for it
        // before reading the stored photo.
        Backend.await(() -> "0".equals(config.getDecryptedValue("photo_status")));
        // the server keeps the photo as cropped
        assertEquals("200x200", Backend.imageSize(config.getDecryptedValue("photo")));
        // while the new photo is checked it cannot be changed again
        home.findViewById(R.id.doctor_icon).performClick();
        assertEquals(home.getString(R.string.text_photo_status_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMeTabOpensAboutAndSettings() {
        Activity home = meTab();
        Backend.open(home, R.id.menu_about, AboutMainActivity.class);
        Backend.open(home, R.id.menu_more, SettingActivity.class);
    }
}
