/*
 * Exercises the question chat screen for department and free (help) questions. The tests cover
 * text, photo and voice replies, blank input, closing a question, and the read-only view of a
 * closed one. open and help build the intents the two question lists send. chat builds the screen
 * and returns only once messages show. The other helpers read the rows on screen or ask the
 * server, through Backend.call, what it stored. Each send is checked both in the chat and on the
 * server, and other tests in the package reuse these static helpers to reach their screens from a
 * chat.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.airdept.model.InstantQuestionMessagingModel;

@RunWith(RobolectricTestRunner.class)
public class NewsQuestionMessagingTalkActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Opens a question's chat with the extras the department list sends for its rows. */
    static NewsQuestionMessagingTalkActivity open(long id, String isOver, String from) {
        // Logs in before the screen is built; chat then waits for the question's messages to load.
        Backend.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsQuestionMessagingTalkActivity.class)
                .putExtra("target", id).putExtra("is_over", isOver).putExtra("flag", 1).putExtra("from", from);
        return chat(intent);
    }

    /** The extras the help (free question) list sends for its rows. */
    static Intent help(long id, String type) {
        Backend.login();
        // Help rows always carry is_over "1", from "3" and task_type 1, and only type varies;
        // replies from such a chat go through the free question API, as
        // aHelpQuestionIsAnsweredThroughTheFreeQuestionApi checks.
        return new Intent(RuntimeEnvironment.getApplication(), NewsQuestionMessagingTalkActivity.class)
                .putExtra("target", id).putExtra("is_over", "1").putExtra("flag", 1).putExtra("from", "3")
                .putExtra("task_type", 1).putExtra("type", type);
    }

    static NewsQuestionMessagingTalkActivity chat(Intent intent) {
        NewsQuestionMessagingTalkActivity chat = Robolectric.buildActivity(NewsQuestionMessagingTalkActivity.class, intent).setup().get();
        // Setup returns before any messages arrive, so every question opened this way must already
        // hold at least one stored message.
        Backend.await(() -> messages(chat) > 0);
        return chat;
    }

    static int messages(NewsQuestionMessagingTalkActivity chat) {
        // The list has no adapter until the first load, so that case counts as zero and await can
        // poll from the very first check.
        return chat.messageListView.getAdapter() == null ? 0 : AirDeptMainActivityTest.rows(chat.messageListView, InstantQuestionMessagingModel.class).size();
    }

    static InstantQuestionMessagingModel last(NewsQuestionMessagingTalkActivity chat) {
        int n = messages(chat);
        // The newest message is the last row; an empty list throws, because n - 1 is then -1.
        return AirDeptMainActivityTest.rows(chat.messageListView, InstantQuestionMessagingModel.class).get(n - 1);
    }

    /** The contents of a question's messages the server keeps. */
    static String stored(String api, String key, long id) throws Exception {
        // The caller names the detail API and its id key, for example
        // api.dept.question.detail.doctor with dept_question_id.
        JSONArray list = Backend.call(api, key, String.valueOf(id)).getJSONArray("list");
        StringBuilder b = new StringBuilder();
        // Joins the content of each stored message, one per line, so callers can test with
        // contains; a message without content adds an empty line.
        for (int i = 0; i < list.length(); i++) b.append(list.getJSONObject(i).optString("content")).append('\n');
        return b.toString();
    }

    static void reply(NewsQuestionMessagingTalkActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.input_text)).setText(text);
        // Types the text and then clicks send, just as a user would.
        chat.findViewById(R.id.send_button).performClick();
    }

    @Test
    public void aTextReplyAppearsInTheChatAndOnTheServer() throws Exception {
        NewsQuestionMessagingTalkActivity chat = open(1, "1", "1");
        int before = messages(chat);
        // lay_news_send holds the reply controls, which an open question shows.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.lay_news_send).getVisibility());

        reply(chat, "建议先做常规心电图");
        // Waiting for exactly one more row shows that a single message was added.
        Backend.await(() -> messages(chat) == before + 1);
        assertEquals("建议先做常规心电图", last(chat).content);
        // The input box is emptied once the reply is sent.
        assertEquals("", chat.inputText.getText().toString());
        assertTrue(stored("api.dept.question.detail.doctor", "dept_question_id", 1).contains("建议先做常规心电图"));
    }

    @Test
    public void aPhotoTakenAndCroppedIsSentAsAnImageReply() throws Exception {
        NewsQuestionMessagingTalkActivity chat = open(1, "1", "1");
        int before = messages(chat);
        chat.findViewById(R.id.send_crama).performClick();
        // The camera button starts a capture intent; Backend.takePhoto then supplies a 1200 by 900
        // photo for it.
        Intent camera = Shadows.shadowOf(chat).getNextStartedActivity();
        Backend.takePhoto(camera, 1200, 900);
        // The camera result reaches the chat as RESULT_OK with a null data intent.
        Shadows.shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
        // Backend.crop completes the crop step the chat starts after the photo.
        Backend.crop(chat);

        Backend.await(() -> messages(chat) == before + 1);
        JSONArray list = Backend.call("api.dept.question.detail.doctor", "dept_question_id", "1").getJSONArray("list");
        JSONObject image = list.getJSONObject(list.length() - 1);
        assertEquals("1", image.optString("status"));
        // The server keeps the image as a .jpg path, and the chat row shows that same path as its
        // content.
        assertTrue(image.optString("path").endsWith(".jpg"));
        assertEquals(image.optString("path"), last(chat).content);
    }

    @Test
    public void aBlankReplyIsNotSent() throws Exception {
        NewsQuestionMessagingTalkActivity chat = open(1, "1", "1");
        int before = messages(chat);
        reply(chat, "   ");
        // A reply of only spaces counts as blank: the talk_send_empty toast shows and no row is
        // added.
        assertEquals(chat.getString(R.string.talk_send_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(before, messages(chat));
        // The server still holds just the question's one message, so nothing was sent.
        assertEquals(1, Backend.call("api.dept.question.detail.doctor", "dept_question_id", "1").getJSONArray("list").length());
    }

    @Test
    public void aHeldTalkButtonSendsTheRecordingAsAVoiceReply() throws Exception {
        NewsQuestionMessagingTalkActivity chat = chat(help(2, "3"));
        int before = messages(chat);
        // add_video swaps the text input for the hold-to-talk button.
        chat.findViewById(R.id.add_video).performClick();
        assertEquals(View.VISIBLE, chat.talkButton.getVisibility());

        // the paths are fixed once per test run, while each test gets a fresh storage folder
        new File(AppConfig.recordDir).mkdirs();
        long t = SystemClock.uptimeMillis();
        // Pressing the button starts a recording and gives it the file name read from
        // recordFileName below.
        chat.talkButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // the microphone's bytes land in the file the screen named for this recording
        try (FileOutputStream out = new FileOutputStream(new File(AppConfig.recordDir, chat.recordFileName))) {
            out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
        }
        // Moving the main looper on by 2100 ms makes the hold last just over two seconds; the
        // release below is stamped t + 2100 to match.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        chat.talkButton.dispatchTouchEvent(MotionEvent.obtain(t, t + 2100, MotionEvent.ACTION_UP, 10, 10, 0));

        Backend.await(() -> messages(chat) == before + 1);
        // A hold of 2.1 s shows as a duration of "2", both in the chat row and in the server's
        // voice_time.
        assertEquals("2", last(chat).duration);
        JSONArray list = Backend.call("api.free.question.detail.doctor", "free_question_id", "2").getJSONArray("list");
        JSONObject voice = list.getJSONObject(list.length() - 1);
        assertEquals("2", voice.optString("voice_time"));
        // The server keeps the voice reply as a path ending in .amr.
        assertTrue(voice.optString("path").endsWith(".amr"));
    }

    @Test
    public void aClosedQuestionOffersNoWayToAnswer() {
        NewsQuestionMessagingTalkActivity chat = open(2, "0", "2");
        // A closed question (is_over "0") hides the reply controls and the right button that
        // closes questions.
        assertEquals(View.GONE, chat.findViewById(R.id.lay_news_send).getVisibility());
        assertEquals(View.GONE, chat.rightButton.getVisibility());
    }

    @Test
    public void closingTheQuestionEndsItOnTheServerAndTellsTheList() throws Exception {
        NewsQuestionMessagingTalkActivity chat = open(2, "1", "2");
        // The right button asks first in a dialog, and its submin button confirms.
        chat.rightButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.submin).performClick();
        Backend.await(chat::isFinishing);
        // After closing, the chat finishes with result code 1001, not RESULT_OK.
        assertEquals(1001, Shadows.shadowOf(chat).getResultCode());
        JSONObject model = Backend.call("api.dept.question.detail.doctor", "dept_question_id", "2").getJSONObject("model");
        // On the server is_over is now "0", the same value that opens a question read-only.
        assertEquals("0", model.optString("is_over"));
        JSONObject refused = Backend.call("api.dept.doctor.reply", "dept_question_id", "2", "content", "再补充一句");
        // Once the question is closed, a reply sent straight to the API is refused with a nonzero
        // return_code.
        assertFalse(refused.optInt("return_code") == 0);
    }

    @Test
    public void aHelpQuestionIsAnsweredThroughTheFreeQuestionApi() throws Exception {
        NewsQuestionMessagingTalkActivity chat = chat(help(1, "2"));
        // Help chats show change_doctor and hide change_dept.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.change_doctor).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.change_dept).getVisibility());

        reply(chat, "降压药先不要自行调整");
        // This waits on the last row's content rather than on a row count.
        Backend.await(() -> "降压药先不要自行调整".equals(last(chat).content));
        assertTrue(stored("api.free.question.detail.doctor", "free_question_id", 1).contains("降压药先不要自行调整"));
        // Id 1 also names a department question, and the reply must not land there.
        assertFalse(stored("api.dept.question.detail.doctor", "dept_question_id", 1).contains("降压药先不要自行调整"));
    }
}
