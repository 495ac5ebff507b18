/*
 * Tests the invitation-code screen reached from patient management through the add-patient screen.
 * openWithCode logs in and walks management, add-patient and code-send by taking each started
 * intent and building the next activity from it, then waits for the code to load. The first test
 * checks the QR image, the send button enabled by phone input, the toast and the screen closing;
 * the second shows that a too-short phone number is refused and the screen stays open.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class AddPatientCodeSendActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Opens the invitation screen from patient management and waits for the code. */
    static Activity openWithCode() {
        Backend.login();
        Activity manage = ManagePatientMainActivityTest.open();
        // On management, submit starts the add-patient screen, and send_1dd there starts the code
        // screen.
        manage.findViewById(R.id.submit).performClick();
        Intent add = Shadows.shadowOf(manage).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(AddPatientMainActivity.class, add).setup().get();
        main.findViewById(R.id.send_1dd).performClick();
        Intent send = Shadows.shadowOf(main).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(AddPatientCodeSendActivity.class, send).setup().get();
        // The code comes from the server, so the screen is returned only once R.id.invitation_code
        // has text; the QR assert depends on this wait.
        Backend.await(() -> ((TextView) screen.findViewById(R.id.invitation_code)).getText().length() > 0);
        return screen;
    }

    @Test
    public void theInvitationCodeIsShownAsAQrCodeAndTexted() {
        Activity screen = openWithCode();
        assertNotNull(((ImageView) screen.findViewById(R.id.qr_img_image_view)).getDrawable());
        // Submit stays disabled while the phone field is empty and becomes enabled as soon as text
        // is typed.
        assertFalse(screen.findViewById(R.id.submit).isEnabled());
        ((EditText) screen.findViewById(R.id.phone_input)).setText("13912345678");
        assertTrue(screen.findViewById(R.id.submit).isEnabled());
        screen.findViewById(R.id.submit).performClick();
        // Sending is asynchronous; the screen finishes after it, and the toast is read only then.
        Backend.await(screen::isFinishing);
        assertEquals(screen.getString(R.string.add_patient_code_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMalformedPhoneIsRefusedBeforeSending() {
        Activity screen = openWithCode();
        ((EditText) screen.findViewById(R.id.phone_input)).setText("1391234");
        screen.findViewById(R.id.submit).performClick();
        assertEquals(screen.getString(R.string.phone_required), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
