/*
 * Opens a department question's chat and follows its patient_ask button to PatientAskListActivity,
 * which lists three questions. Picking the free one (type "3") must start a chat with that
 * question's id and task_type 1. That chat must show the question's stored text and hide the reply
 * controls.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.airdept.model.PatientAskModel;

@RunWith(RobolectricTestRunner.class)
public class PatientAskListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void thePatientsOtherQuestionsOpenReadOnlyThroughTheirOwnApi() {
        NewsQuestionMessagingTalkActivity chat = NewsQuestionMessagingTalkActivityTest.open(2, "1", "2");
        chat.findViewById(R.id.patient_ask).performClick();
        Intent intent = Shadows.shadowOf(chat).getNextStartedActivity();
        // The chat passes type 1 to the list screen.
        assertEquals(1, intent.getIntExtra("type", 0));
        PatientAskListActivity asks = Robolectric.buildActivity(PatientAskListActivity.class, intent).setup().get();
        // Runs pending main-thread work so the fragment is attached to mContainer before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        PatientAskListFragment list = (PatientAskListFragment) asks.getSupportFragmentManager().findFragmentById(R.id.mContainer);
        ListView view = list.getListView();
        Backend.await(() -> AirDeptMainActivityTest.rows(view, PatientAskModel.class).size() == 3);

        // pick returns the model of the tapped row, whose questionId the started intent must carry
        // as target.
        PatientAskModel free = AirDeptMainActivityTest.pick(view, PatientAskModel.class, q -> q.type.equals("3"));
        Intent open = Shadows.shadowOf(asks).getNextStartedActivity();
        assertEquals(free.questionId, open.getLongExtra("target", 0));
        // task_type 1 is the same extra the help intents carry for free questions.
        assertEquals(1, open.getIntExtra("task_type", 0));
        NewsQuestionMessagingTalkActivity other = NewsQuestionMessagingTalkActivityTest.chat(open);
        assertEquals("想预约心脏彩超，需要做哪些准备？", NewsQuestionMessagingTalkActivityTest.last(other).content);
        assertEquals(View.GONE, other.findViewById(R.id.lay_news_send).getVisibility());
    }
}
