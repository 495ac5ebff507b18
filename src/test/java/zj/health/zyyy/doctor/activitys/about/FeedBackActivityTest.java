/*
 * Tests the feedback form reached from the About screen. The write helper logs in, opens the form,
 * fills in the question and contact, submits and runs the main looper. Valid input finishes the
 * screen. A blank question or a contact that is neither a phone number nor a mail address shows
 * its string-resource toast and keeps the screen open.
 */
package zj.health.zyyy.doctor.activitys.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Rule
    public Backend backend = new Backend();

    private static Activity write(String question, String contact) {
        Backend.login();
        Activity about = Robolectric.buildActivity(AboutMainActivity.class).setup().get();
        Activity screen = Backend.open(about, R.id.back_50, FeedBackActivity.class);
        ((EditText) screen.findViewById(R.id.user_question)).setText(question);
        ((EditText) screen.findViewById(R.id.user_name)).setText(contact);
        screen.findViewById(R.id.submit).performClick();
        // Running the looper lets the checks and any toast finish before the screen is returned.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void feedbackIsSent() {
        Activity screen = write("消息列表偶尔不刷新", "13800000001");
        // The screen finishes only after the submission completes, so finishing is polled rather
        // than asserted at once.
        Backend.await(screen::isFinishing);
    }

    @Test
    public void aBlankQuestionOrAContactThatIsNeitherPhoneNorMailIsRefused() {
        // A question of only spaces is refused as empty, while the phone number in the contact
        // field is valid.
        Activity screen = write("  ", "13800000001");
        assertEquals(screen.getString(R.string.feedback_question_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.user_question)).setText("消息列表偶尔不刷新");
        ((EditText) screen.findViewById(R.id.user_name)).setText("张医生");
        screen.findViewById(R.id.submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(R.string.feedback_contact_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
