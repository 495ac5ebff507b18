/*
 * Covers the consult-info screen, reached from a push notification and from the login of a doctor
 * not yet accepted. fromPush starts HomeActivity with extra type 5, drains its started intents
 * until one targets AskOnlineDoctorInfoMainActivity, and builds that screen from it. The first
 * test waits for two question rows, reads the rating header, taps the question whose status is "3"
 * and opens the answer screen from the resulting intent to check its messages. The second logs in
 * as 1002 and checks that the header's right button starts the apply form.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.airdept.AirDeptMainActivityTest;
import zj.health.zyyy.doctor.activitys.askonline.model.ListItemQuestion;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;

@RunWith(RobolectricTestRunner.class)
public class AskOnlineDoctorInfoMainActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Home opens the screen a push of type 5 names, as it does for a tapped notification. */
    static AskOnlineDoctorInfoMainActivity fromPush(Intent home) {
        // The "type" extra is added to the login intent itself, so Home sees it on create just as
        // it would for a tapped notification.
        HomeActivity homeScreen = Robolectric.buildActivity(HomeActivity.class, home.putExtra("type", 5)).setup().get();
        Intent next = Shadows.shadowOf(homeScreen).getNextStartedActivity();
        // Home may start other activities first; each call consumes one queued intent, and the
        // loop ends with next null if none targets the info screen.
        while (next != null && !next.getComponent().getClassName().equals(AskOnlineDoctorInfoMainActivity.class.getName())) {
            next = Shadows.shadowOf(homeScreen).getNextStartedActivity();
        }
        AskOnlineDoctorInfoMainActivity info = Robolectric.buildActivity(AskOnlineDoctorInfoMainActivity.class, next).setup().get();
        return info;
    }

    @Test
    public void myRatingAndPastConsultsShowAndOneOpensReadOnly() {
        AskOnlineDoctorInfoMainActivity info = fromPush(Backend.login());
        ListView list = info.listView;
        // Only ListItemQuestion rows are counted, so the rating header at position 0 does not
        // count toward the two.
        Backend.await(() -> AirDeptMainActivityTest.rows(list, ListItemQuestion.class).size() == 2);
        // The header is position 0 of the adapter; building its view here gives the reply rate
        // "50%" and average score "5.0" shown for this doctor.
        View header = list.getAdapter().getView(0, null, list);
        assertEquals("50%", ((TextView) header.findViewById(R.id.reversion_rate)).getText().toString());
        assertEquals("5.0", ((TextView) header.findViewById(R.id.avg_score)).getText().toString());

        // The tap on the closed question must start an intent whose "id" long extra equals that
        // question's id.
        ListItemQuestion closed = AirDeptMainActivityTest.pick(list, ListItemQuestion.class, q -> q.status.equals("3"));
        Intent open = Shadows.shadowOf(info).getNextStartedActivity();
        assertEquals(closed.id, open.getLongExtra("id", 0));
        AskOnlineDoctorQuestionAnswerActivity answer = Robolectric.buildActivity(AskOnlineDoctorQuestionAnswerActivity.class, open).setup().get();
        // Waiting for more than one message row before joining all contents lets the check below
        // see the whole conversation, not just the first message.
        Backend.await(() -> answer.listView.getAdapter() != null
                && AirDeptMainActivityTest.rows(answer.listView, OnlineQuestionDetailModel.class).size() > 1);
        StringBuilder talk = new StringBuilder();
        for (OnlineQuestionDetailModel m : AirDeptMainActivityTest.rows(answer.listView, OnlineQuestionDetailModel.class)) talk.append(m.content).append('\n');
        assertTrue(talk.toString().contains("建议您每天早晚测量血压并记录"));
    }

    @Test
    public void aDoctorNotYetAcceptedIsOfferedTheApplication() {
        // logged in once the login screen moves on (the session is stored by then)
        android.app.Activity login = Backend.login("1002", Backend.PASSWORD);
        Backend.await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        // Built without an intent once the 1002 session is stored; for this not-yet-accepted
        // account headerRightSmall leads to the application form.
        AskOnlineDoctorInfoMainActivity info = Robolectric.buildActivity(AskOnlineDoctorInfoMainActivity.class).setup().get();
        info.headerRightSmall.performClick();
        assertEquals(AskOnlineDoctorApplyActivity.class.getName(), Shadows.shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
