/*
 * Drives the online-consult application form end to end in Robolectric against the test server
 * behind the Backend rule. open() logs in as account 1002 and waits until the login screen has
 * started its next activity. It then builds the form and waits for the position grid to load its
 * four entries, and both tests start from that state. The first test fills in position, faculty
 * and a camera photo, submits, checks the stored status and photo, then clears the status and logs
 * in again to see the server report it once more. The second submits without a photo and expects a
 * toast while the form stays open.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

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
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class AskOnlineDoctorApplyActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Logs in the doctor who may still apply (status 3) and opens the form as the profile screen does. */
    static AskOnlineDoctorApplyActivity open() {
        // logged in once the login screen moves on (the session is stored by then)
        android.app.Activity login = Backend.login("1002", Backend.PASSWORD);
        // peekNextStartedActivity leaves the started intent queued; without this wait the form
        // could be built before the session exists.
        Backend.await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        AskOnlineDoctorApplyActivity apply = Robolectric.buildActivity(AskOnlineDoctorApplyActivity.class).setup().get();
        // The grid adapter is filled asynchronously, so clicking a position before the four items
        // arrive would hit an empty or missing adapter.
        Backend.await(() -> apply.positionGrid.getAdapter() != null && apply.positionGrid.getAdapter().getCount() == 4);
        return apply;
    }

    @Test
    public void aTitlePhotoAndDepartmentMakeAnApplicationAwaitingReview() throws Exception {
        AskOnlineDoctorApplyActivity apply = open();
        apply.positionGrid.performItemClick(null, 2, 2);
        // A position alone keeps submit disabled; the faculty text typed next is what enables it.
        assertFalse(apply.submitButton.isEnabled());
        apply.facultyInput.setText("心内科");
        assertTrue(apply.submitButton.isEnabled());

        apply.findViewById(R.id.photo_submit).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.camera).performClick();
        // The camera button starts an intent; the test plays the camera by writing a 1200x900
        // image for it, returning RESULT_OK and letting Backend.crop finish the crop step, after
        // which photoPath is set.
        Intent camera = Shadows.shadowOf(apply).getNextStartedActivity();
        Backend.takePhoto(camera, 1200, 900);
        Shadows.shadowOf(apply).receiveResult(camera, Activity.RESULT_OK, null);
        Backend.crop(apply);
        Backend.await(() -> apply.photoPath != null);

        apply.submitButton.performClick();
        Backend.await(apply::isFinishing);
        AppConfig config = AppConfig.getInstance(apply);
        // After a successful submit the activity finishes and AppConfig holds status "0" and a
        // photo equal to photoPath.
        assertEquals("0", config.getDecryptedValue("status"));
        assertEquals(apply.photoPath, config.getDecryptedValue("photo"));
        // the server keeps the application: the next login reports it under review
        config.putEncrypted("status", "");
        Backend.login("1002", Backend.PASSWORD);
        Backend.await(() -> "0".equals(config.getDecryptedValue("status")));
    }

    @Test
    public void noApplicationIsSentWithoutAPhoto() {
        AskOnlineDoctorApplyActivity apply = open();
        apply.positionGrid.performItemClick(null, 0, 0);
        apply.facultyInput.setText("心内科");
        apply.submitButton.performClick();
        assertEquals(apply.getString(R.string.ask_online_doctor_apply_photo_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());
    }
}
