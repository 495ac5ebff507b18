/*
 * Tests the patient-data lock reached from the working tab. For doctor 1002, who has no pattern,
 * it checks that a three-node stroke leaves the ps_lock prompt and that a second drawing must
 * match the first. It also checks that the question screen then stores the pattern, question and
 * answer on the server. Five wrong patterns send the doctor home. The forget flow checks the
 * answer, then reopens the lock in reset mode, where the new pattern is drawn twice and handed to
 * the question screen. prompt reads the lock's status line, which the tests compare with app
 * string resources.
 */
package zj.health.zyyy.doctor.activitys.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivityTest.draw;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;

/** The patient-data lock the working tab's patient management tile opens. */
@RunWith(RobolectricTestRunner.class)
public class PatientLockingActivityTest {

    @Rule
    public Backend backend = new Backend();

    private static String prompt(Activity lock) {
        return ((TextView) lock.findViewById(R.id.ps_setting)).getText().toString();
    }

    @Test
    public void aNewPatternIsDrawnTwiceAndStoredWithTheChosenQuestionsAnswer() throws Exception {
        // doctor 1002 has no pattern yet
        Activity login = Backend.login("1002", Backend.PASSWORD);
        // Waits for the login to start its next screen and discards it, then opens the lock as
        // 1002.
        Backend.await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Shadows.shadowOf(login).getNextStartedActivity();
        Activity lock = ManagePatientMainActivityTest.lock();
        assertEquals(View.GONE, lock.findViewById(R.id.ps_forget).getVisibility());
        // A three-node stroke is not taken as a pattern; the prompt reads ps_lock afterwards.
        draw(lock, "123");
        assertEquals(lock.getString(R.string.ps_lock), prompt(lock));
        draw(lock, "2589");
        // This second drawing differs from the first (2589), so the inconsistent prompt shows.
        draw(lock, "1478");
        assertEquals(lock.getString(R.string.ps_setting_inconsistent), prompt(lock));
        // The mismatch keeps the first drawing, so one more 2589 is enough to move on to the
        // question screen.
        draw(lock, "2589");
        Activity question = Backend.next(lock, PatientLockingQuestionActivity.class);
        question.findViewById(R.id.question).performClick();
        ListView questions = question.findViewById(R.id.list_1bb);
        // Picks the question at position 1; the server later returns it as the stored question.
        questions.performItemClick(null, 1, 1);
        ((EditText) question.findViewById(R.id.answer)).setText("江苏南京");
        question.findViewById(R.id.submit).performClick();
        // The question screen finishes after saving and has started ManagePatientMainActivity.
        Backend.await(question::isFinishing);
        assertEquals(ManagePatientMainActivity.class.getName(),
                Shadows.shadowOf(question).getNextStartedActivity().getComponent().getClassName());
        // Queries the server directly: a pattern is now set, 2589 and the answer are accepted, and
        // the chosen question comes back.
        assertEquals("Y", Backend.call("api.doctor.isSet.signpsw").getString("set_sign_psw"));
        assertEquals(0, Backend.call("api.doctor.check.signpsw", "sign_psw", "2589").getInt("return_code"));
        assertEquals("您的出生地是？", Backend.call("api.doctor.forget.signpsw").getString("question"));
        assertEquals(0, Backend.call("api.doctor.check.answer", "answer", "江苏南京").getInt("return_code"));
    }

    @Test
    public void fiveWrongPatternsLeadBackHome() {
        Backend.login();
        Activity lock = ManagePatientMainActivityTest.lock();
        // left counts down from 4 to 1, and each wrong try's prompt carries the tries left; for
        // example, the first wrong try shows 4.
        for (int left = 4; left > 0; left--) {
            draw(lock, "2589");
            String wrong = lock.getString(R.string.ps_password_wrong, left + "");
            Backend.await(() -> wrong.equals(prompt(lock)));
        }
        // The fifth wrong try finishes the lock and starts HomeActivity.
        draw(lock, "2589");
        Backend.await(lock::isFinishing);
        Intent home = Shadows.shadowOf(lock).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The default of 0 makes a missing flag fail this check, since -1 is expected.
        assertEquals(-1, home.getIntExtra("flag", 0));
    }

    @Test
    public void aForgottenPatternIsDrawnAgainAfterTheRightAnswer() {
        Backend.login();
        Activity lock = ManagePatientMainActivityTest.lock();
        // The forget link is visible for doctor 1001, who already has a pattern.
        lock.findViewById(R.id.ps_forget).performClick();
        Activity forget = Backend.next(lock, PatientLockingForgetActivity.class);
        TextView question = forget.findViewById(R.id.content_edit);
        // The question text arrives after the screen opens, so the test waits for it.
        Backend.await(() -> question.getText().length() > 0);
        assertEquals("您母亲的姓名是？", question.getText().toString());
        EditText answer = forget.findViewById(R.id.answer);
        answer.setText("王芳");
        forget.findViewById(R.id.submit).performClick();
        // A wrong answer only raises a toast; the screen stays open.
        Backend.await(() -> "答案错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
        // ANSWER is the answer open uses when it sets a pattern.
        answer.setText(ManagePatientMainActivityTest.ANSWER);
        forget.findViewById(R.id.submit).performClick();
        Backend.await(forget::isFinishing);
        // The right answer finishes the forget screen and reopens the lock in reset mode.
        Activity reset = Backend.next(forget, PatientLockingActivity.class);
        assertEquals(reset.getString(R.string.ps_reset), prompt(reset));
        draw(reset, "2589");
        draw(reset, "2589");
        // Two matching drawings in reset mode start the question screen with the new pattern as
        // sign_psw, and the lock finishes.
        Intent next = Shadows.shadowOf(reset).getNextStartedActivity();
        assertEquals(PatientLockingQuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2589", next.getStringExtra("sign_psw"));
        assertTrue(reset.isFinishing());
    }
}
