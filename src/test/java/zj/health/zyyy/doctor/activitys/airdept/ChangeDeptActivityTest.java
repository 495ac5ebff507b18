/*
 * Drives moving a department question to another department end to end under Robolectric, with the
 * Backend rule standing in for the server. A chat opened for a question starts the hospital picker
 * when its change_dept button is clicked. pickHospital finishes that picker and feeds its result
 * back to the chat, which then starts ChangeDeptActivity. One test submits a picked department and
 * checks both the screen's result and the logged-in doctor's department list on the server. The
 * other checks that nothing is sent without a pick and that a search drops the pick. The helpers
 * are static so ChangeDoctorActivityTest can reuse pickHospital.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.airdept.model.ChangeDeptModel;
import zj.health.zyyy.doctor.activitys.user.model.ListItemHospitalModel;

@RunWith(RobolectricTestRunner.class)
public class ChangeDeptActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Picks a hospital in the picker the chat opened and hands the picker's answer back to the chat. */
    static Intent pickHospital(Activity chat, long hospital) {
        // getNextStartedActivity returns the next intent the chat started, so the caller must
        // click the chat's button first; the assertion fails if some other screen was started
        // before the picker.
        Intent picker = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(AirHospitalListActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is built from the chat's own intent so it sees the extras the chat put in.
        AirHospitalListActivity list = Robolectric.buildActivity(AirHospitalListActivity.class, picker).setup().get();
        // The rows load from the backend after setup, so picking before at least one row shows
        // would find nothing to tap.
        Backend.await(() -> AirDeptMainActivityTest.rows(list.listView, ListItemHospitalModel.class).size() > 0);
        AirDeptMainActivityTest.pick(list.listView, ListItemHospitalModel.class, h -> h.id == hospital);
        // Tapping a row must set RESULT_OK; that same result intent is then handed to the chat as
        // if the system returned it, so the chat reacts to the chosen hospital.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(list).getResultCode());
        Shadows.shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, Shadows.shadowOf(list).getResultIntent());
        // Returns what the chat started in reaction: ChangeDeptActivity or ChangeDoctorActivity,
        // depending on which chat button began the flow.
        return Shadows.shadowOf(chat).getNextStartedActivity();
    }

    static ListView depts(ChangeDeptActivity change) {
        // The department rows, as ChangeDeptModel items, live in the list of the screen's
        // deptFragment.
        return change.deptFragment.getListView();
    }

    static boolean inMyDepartment(long question) throws Exception {
        // Reads the doctor's department question list from the backend, not from any screen, so
        // the answer reflects what the server holds.
        JSONArray list = Backend.call("api.dept.in.doctor.question.list").getJSONArray("list");
        // Returns true at the first row whose dept_question_id matches; an empty list gives false.
        for (int i = 0; i < list.length(); i++) if (list.getJSONObject(i).getLong("dept_question_id") == question) return true;
        return false;
    }

    @Test
    public void aQuestionMovedToAnotherDepartmentLeavesMyDepartmentAndClosesTheChat() throws Exception {
        NewsQuestionMessagingTalkActivity chat = NewsQuestionMessagingTalkActivityTest.open(1, "1", "1");
        chat.findViewById(R.id.change_dept).performClick();
        Intent change = pickHospital(chat, 1);
        assertEquals(ChangeDeptActivity.class.getName(), change.getComponent().getClassName());

        ChangeDeptActivity screen = Robolectric.buildActivity(ChangeDeptActivity.class, change).setup().get();
        // Four is the department count for hospital 1; waiting for exactly four keeps the pick
        // from running on a partly loaded list.
        Backend.await(() -> AirDeptMainActivityTest.rows(depts(screen), ChangeDeptModel.class).size() == 4);
        AirDeptMainActivityTest.pick(depts(screen), ChangeDeptModel.class, d -> d.deptName.equals("呼吸内科"));
        screen.rightButton.performClick();
        // The move is submitted in the background, so the screen finishes only after the backend
        // call returns.
        Backend.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        // Question 1 must no longer appear in this doctor's department list on the server.
        assertFalse(inMyDepartment(1));

        // When the change screen's RESULT_OK reaches the chat, the chat must finish with RESULT_OK
        // too.
        Shadows.shadowOf(chat).receiveResult(change, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(chat).getResultCode());
        assertEquals(true, chat.isFinishing());
    }

    @Test
    public void nothingIsSentBeforeADepartmentIsPickedAndASearchDropsThePick() throws Exception {
        Backend.login();
        // Starts the screen directly with the extras the chat sends: target as a long and
        // hospital_id as a string.
        Intent change = new Intent().setClassName("zj.health.zyyy.doctor", ChangeDeptActivity.class.getName())
                .putExtra("target", 1L).putExtra("hospital_id", "1");
        ChangeDeptActivity screen = Robolectric.buildActivity(ChangeDeptActivity.class, change).setup().get();
        Backend.await(() -> AirDeptMainActivityTest.rows(depts(screen), ChangeDeptModel.class).size() == 4);
        // No row is selected yet, so submitting only shows the def_select_dept toast and the
        // screen stays open.
        screen.rightButton.performClick();
        assertEquals(screen.getString(R.string.def_select_dept), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        AirDeptMainActivityTest.pick(depts(screen), ChangeDeptModel.class, d -> d.deptName.equals("呼吸内科"));
        ((EditText) screen.findViewById(R.id.et_search)).setText("儿");
        screen.findViewById(R.id.search_14d).performClick();
        // The pick is cleared as soon as the search button is clicked, before the filtered rows
        // arrive.
        assertNull(screen.deptFragment.selectedDept);
        // Only one department matches the search text.
        Backend.await(() -> AirDeptMainActivityTest.rows(depts(screen), ChangeDeptModel.class).size() == 1);
        assertEquals("儿科", AirDeptMainActivityTest.rows(depts(screen), ChangeDeptModel.class).get(0).deptName);
        // Pending main-thread work runs first, so that nothing queued could still send a move
        // before the server is checked.
        ShadowLooper.idleMainLooper();
        // Question 1 is still in this doctor's department, so the earlier pick was never
        // submitted.
        assertEquals(true, inMyDepartment(1));
    }
}
