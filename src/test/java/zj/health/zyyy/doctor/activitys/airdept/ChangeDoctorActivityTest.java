/*
 * Covers handing a free (help) question to another doctor through ChangeDoctorActivity. That
 * screen is reached from the chat's change_doctor button through
 * ChangeDeptActivityTest.pickHospital. The first test submits a picked doctor. It then checks that
 * the question has left this doctor's free question list on the server and that the chat finishes
 * on the result. The second test shows that a name search narrows the rows and drops an earlier
 * pick, so a submit afterwards only shows a toast.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.airdept.model.ChangeDoctorModel;

@RunWith(RobolectricTestRunner.class)
public class ChangeDoctorActivityTest {

    @Rule
    public Backend backend = new Backend();

    static ListView doctors(ChangeDoctorActivity change) {
        // The doctor rows, as ChangeDoctorModel items, live in the list of the screen's fragment.
        return change.fragment.getListView();
    }

    @Test
    public void aFreeQuestionHandedToAnotherDoctorLeavesMyHelpListAndClosesTheChat() throws Exception {
        // Opens free question 1 through the help-list extras, with type "2".
        NewsQuestionMessagingTalkActivity chat = NewsQuestionMessagingTalkActivityTest.chat(NewsQuestionMessagingTalkActivityTest.help(1, "2"));
        chat.findViewById(R.id.change_doctor).performClick();
        Intent change = ChangeDeptActivityTest.pickHospital(chat, 1);
        assertEquals(ChangeDoctorActivity.class.getName(), change.getComponent().getClassName());
        // The doctor screen receives type "1" here, although the chat itself was opened with type
        // "2".
        assertEquals("1", change.getStringExtra("type"));

        ChangeDoctorActivity screen = Robolectric.buildActivity(ChangeDoctorActivity.class, change).setup().get();
        // Any loaded row is enough; the pick below then matches by name.
        Backend.await(() -> AirDeptMainActivityTest.rows(doctors(screen), ChangeDoctorModel.class).size() > 0);
        AirDeptMainActivityTest.pick(doctors(screen), ChangeDoctorModel.class, d -> d.name.equals("王强"));
        screen.transpondButton.performClick();
        Backend.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        org.json.JSONArray mine = Backend.call("api.free.doctor.question.list").getJSONArray("list");
        // Every free question still in the doctor's list must have an id other than 1; an empty
        // list also passes.
        for (int i = 0; i < mine.length(); i++) assertFalse(mine.getJSONObject(i).getLong("free_question_id") == 1);

        Shadows.shadowOf(chat).receiveResult(change, Activity.RESULT_OK, null);
        // RESULT_OK from the change screen makes the chat finish.
        assertTrue(chat.isFinishing());
    }

    @Test
    public void aNameSearchNarrowsTheDoctorsAndNothingIsSentWithoutAPick() {
        Backend.login();
        // Starts the screen directly, with the same three extras the chat sends it.
        Intent change = new Intent().setClassName("zj.health.zyyy.doctor", ChangeDoctorActivity.class.getName())
                .putExtra("target", 1L).putExtra("type", "1").putExtra("hospital_id", "1");
        ChangeDoctorActivity screen = Robolectric.buildActivity(ChangeDoctorActivity.class, change).setup().get();
        // Two doctors show before any search; the pick below is made from them.
        Backend.await(() -> AirDeptMainActivityTest.rows(doctors(screen), ChangeDoctorModel.class).size() == 2);
        AirDeptMainActivityTest.pick(doctors(screen), ChangeDoctorModel.class, d -> d.name.equals("李娜"));

        ((EditText) screen.findViewById(R.id.et_search)).setText("王");
        screen.findViewById(R.id.search_14d).performClick();
        // After the search only one doctor remains, and it is not the one picked before.
        Backend.await(() -> AirDeptMainActivityTest.rows(doctors(screen), ChangeDoctorModel.class).size() == 1);
        assertEquals("王强", AirDeptMainActivityTest.rows(doctors(screen), ChangeDoctorModel.class).get(0).name);
        screen.transpondButton.performClick();
        // The submit shows change_doctor_required and keeps the screen open, proving the search
        // dropped the earlier pick.
        assertEquals(screen.getString(R.string.change_doctor_required), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
