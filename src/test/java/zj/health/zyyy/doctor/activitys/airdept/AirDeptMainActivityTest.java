/*
 * Tests the department question screen, whose tabs action_1, action_2 and action_3 each place a
 * list fragment in fragment_container. The generic helpers rows and pick read or tap list rows of
 * one model type. The tests check the extras of a launched chat, how the results of a chat close a
 * row or reload the list, the help tab's tip that stays closed once dismissed, the unread badge
 * fed from ImageConsultingDB, and that the selected tab survives a recreate.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemDeptQuestionModel;
import zj.health.zyyy.doctor.activitys.news.model.ListItemImageConsultingDBModel;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemQuestionHelpModel;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemReplyQuestionModel;

@RunWith(RobolectricTestRunner.class)
public class AirDeptMainActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** The rows a list shows, of the given model type. */
    public static <T> List<T> rows(ListView list, Class<T> type) {
        List<T> r = new ArrayList<>();
        if (list.getAdapter() == null) return r;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object o = list.getItemAtPosition(i);
            if (type.isInstance(o)) r.add(type.cast(o));
        }
        return r;
    }

    /** Taps the first row of the given type that matches, as a user would. */
    public static <T> T pick(ListView list, Class<T> type, java.util.function.Predicate<T> which) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object o = list.getItemAtPosition(i);
            if (type.isInstance(o) && which.test(type.cast(o))) {
                Shadows.shadowOf(list).performItemClick(i);
                return type.cast(o);
            }
        }
        throw new AssertionError("no such row");
    }

    @Test
    public void theDepartmentsQuestionsShowAndARowOpensItsChat() {
        AirDeptMainActivity main = start();
        DeptAllQuestionFragment all = (DeptAllQuestionFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The seeded department has two questions.
        Backend.await(() -> rows(all.getListView(), ListItemDeptQuestionModel.class).size() == 2);
        ListItemDeptQuestionModel first = rows(all.getListView(), ListItemDeptQuestionModel.class).get(0);

        Shadows.shadowOf(all.getListView()).performItemClick(0);
        Intent chat = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(NewsQuestionMessagingTalkActivity.class.getName(), chat.getComponent().getClassName());
        // The chat must receive the question's id as "target", with "from" set to "1".
        assertEquals(first.questionId, chat.getLongExtra("target", 0));
        assertEquals("1", chat.getStringExtra("from"));
        // an open question's chat offers the reply bar
        NewsQuestionMessagingTalkActivity talk = NewsQuestionMessagingTalkActivityTest.chat(chat);
        assertEquals(View.VISIBLE, talk.findViewById(R.id.lay_news_send).getVisibility());
    }

    static AirDeptMainActivity start() {
        Backend.login();
        return Robolectric.buildActivity(AirDeptMainActivity.class).setup().get();
    }

    static Fragment shown(AirDeptMainActivity main) {
        // Tab clicks commit fragment transactions, so the looper must run before the container's
        // fragment is read.
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void myTabListsMyQuestionsAndTheHelpTabFreeQuestionsUnderATipThatStaysClosed() {
        AirDeptMainActivity main = start();
        main.findViewById(R.id.action_2).performClick();
        DeptMyQuestionPushFragment mine = (DeptMyQuestionPushFragment) shown(main);
        Backend.await(() -> rows(mine.getListView(), ListItemReplyQuestionModel.class).size() == 1);
        ListItemReplyQuestionModel mineFirst = pick(mine.getListView(), ListItemReplyQuestionModel.class, q -> q.questionId == 2);
        // closing it in its chat marks the row closed in place
        Shadows.shadowOf(main).receiveResult(Shadows.shadowOf(main).getNextStartedActivity(), 1001, null);
        assertEquals("0", mineFirst.isOver);
        assertEquals("2", mineFirst.questionStatus);

        main.findViewById(R.id.action_3).performClick();
        DeptHelpQuestionPushFragment help = (DeptHelpQuestionPushFragment) shown(main);
        // The tip bar is shown the first time the help tab opens.
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_message).getVisibility());
        Backend.await(() -> rows(help.getListView(), ListItemQuestionHelpModel.class).size() == 2);
        ListItemQuestionHelpModel first = rows(help.getListView(), ListItemQuestionHelpModel.class).get(0);
        int position = 0;
        while (help.getListView().getItemAtPosition(position) != first) position++;
        Shadows.shadowOf(help.getListView()).performItemClick(position);
        Intent chat = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(first.questionId, chat.getLongExtra("target", 0));
        // Help questions open the chat with task_type 1 and pass the row's type on as "type".
        assertEquals(1, chat.getIntExtra("task_type", 0));
        assertEquals(first.type, chat.getStringExtra("type"));

        // After the tip is closed, switching to another tab and back keeps it hidden.
        main.findViewById(R.id.close_title).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.layout_message).getVisibility());
        main.findViewById(R.id.action_1).performClick();
        main.findViewById(R.id.action_3).performClick();
        shown(main);
        assertEquals(View.GONE, main.findViewById(R.id.layout_message).getVisibility());
    }

    @Test
    public void aQuestionClosedInItsChatLeavesTheListAndATransferredOneIsReloadedAway() throws Exception {
        AirDeptMainActivity main = start();
        DeptAllQuestionFragment all = (DeptAllQuestionFragment) shown(main);
        Backend.await(() -> rows(all.getListView(), ListItemDeptQuestionModel.class).size() == 2);
        Shadows.shadowOf(all.getListView()).performItemClick(0);
        // Code 1001 for the first row removes question 1 from the list in place, leaving only
        // question 2.
        Shadows.shadowOf(main).receiveResult(Shadows.shadowOf(main).getNextStartedActivity(), 1001, null);
        List<ListItemDeptQuestionModel> left = rows(all.getListView(), ListItemDeptQuestionModel.class);
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).questionId);

        // the chat moves question 2 to another department and comes back with RESULT_OK
        Shadows.shadowOf(all.getListView()).performItemClick(0);
        Intent chat = Shadows.shadowOf(main).getNextStartedActivity();
        // Question 2 is moved to department 12 directly through the server API; a return_code of 0
        // means the server accepted the move.
        assertEquals(0, Backend.call("api.dept.question.dept.change", "dept_question_id", "2", "dept_id", "12").getInt("return_code"));
        // RESULT_OK makes the list reload from the server, where question 2 has moved away and
        // question 1 is listed again, so one row with id 1 remains.
        Shadows.shadowOf(main).receiveResult(chat, Activity.RESULT_OK, null);
        Backend.await(() -> rows(all.getListView(), ListItemDeptQuestionModel.class).size() == 1
                && rows(all.getListView(), ListItemDeptQuestionModel.class).get(0).questionId == 1);
    }

    @Test
    public void unreadConsultationsSyncedForMeShowAsABadge() throws Exception {
        Backend.login();
        List<Object> synced = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // Three type "4" records are stored with enable "1", except id 3, which has "0". The
            // badge counts only the enabled ones and shows "2".
            synced.add(new ListItemImageConsultingDBModel(new JSONObject().put("id", i).put("type", "4").put("target", i)
                    .put("enable", i == 3 ? "0" : "1").put("time", i)));
        }
        // The records are stored under the logged-in user's name, so they count as this doctor's.
        ImageConsultingDB.addAll(RuntimeEnvironment.getApplication(), synced, UserUtils.getUserName());
        AirDeptMainActivity main = Robolectric.buildActivity(AirDeptMainActivity.class).setup().get();
        Backend.await(() -> main.newNumText.getVisibility() == View.VISIBLE);
        assertEquals("2", main.newNumText.getText().toString());
    }

    @Test
    public void theShownTabStaysHighlightedAfterARotation() {
        Backend.login();
        ActivityController<AirDeptMainActivity> c = Robolectric.buildActivity(AirDeptMainActivity.class).setup();
        c.get().findViewById(R.id.action_2).performClick();
        // recreate destroys the activity and builds a new one, which must restore action_2 as the
        // selected tab.
        c.recreate();
        assertTrue(c.get().findViewById(R.id.action_2).isSelected());
        assertFalse(c.get().findViewById(R.id.action_1).isSelected());
    }
}
