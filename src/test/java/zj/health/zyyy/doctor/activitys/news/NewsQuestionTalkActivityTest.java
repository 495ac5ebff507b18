/*
 * Tests the consult chat screen: typed and voice replies, blank input, closing by the advisor and
 * an expired session. open builds the chat for consult 1 with the caller's flag and waits for the
 * thread. lastReply reads the newest message of consult 1 from the server, so each test checks
 * what was actually stored. voiceChat reaches the chat through the synced consult list and
 * switches it to hold-to-talk, and touch sends raw touch events to the talk button.
 */
package zj.health.zyyy.doctor.activitys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Answering a patient's image-text consult, and closing it. */
@RunWith(RobolectricTestRunner.class)
public class NewsQuestionTalkActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Opens the consult chat as the consult list (flag 0) or the advisor list (flag 1) does. */
    static NewsQuestionTalkActivity open(int flag) {
        NewsQuestionTalkActivity talk = Robolectric.buildActivity(NewsQuestionTalkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsQuestionTalkActivity.class)
                        .putExtra("target", 1L).putExtra("flag", flag)).setup().get();
        // The thread loads after setup returns, so callers receive a screen that already shows
        // rows.
        Backend.await(() -> Backend.rows(talk.listView) > 0);
        return talk;
    }

    private static String lastReply() throws Exception {
        JSONArray list = Backend.call("api.zsht.yhwd.doctor.online.consule.detail", "id", "1").getJSONArray("list");
        // The last element is the newest message, which the tests compare with what they sent.
        return list.getJSONObject(list.length() - 1).optString("content");
    }

    @Test
    public void aTypedReplyIsSentAndShownInTheThread() throws Exception {
        Backend.login();
        NewsQuestionTalkActivity talk = open(0);
        // The row count before sending lets the wait below detect exactly one added row.
        int before = Backend.rows(talk.listView);
        talk.input.setText("建议先监测一周血压");
        talk.send.performClick();
        Backend.await(() -> Backend.rows(talk.listView) == before + 1);
        // A successful send also empties the input field.
        assertEquals("", talk.input.getText().toString());
        assertEquals("建议先监测一周血压", lastReply());
    }

    /** Opens the first consult of the list in hold-to-talk mode. */
    private static ActivityController<NewsQuestionTalkActivity> voiceChat() throws Exception {
        NewsQuestionListActivity list = NewsMessagesListActivityTest.openSynced(NewsQuestionListActivity.class);
        ActivityController<NewsQuestionTalkActivity> chat = Robolectric.buildActivity(NewsQuestionTalkActivity.class,
                Backend.tapRow(list.listView, 0)).setup();
        Backend.await(() -> Backend.rows(chat.get().listView) > 0);
        chat.get().addVideo.performClick(); // hold to talk instead of typing
        return chat;
    }

    private static void touch(NewsQuestionTalkActivity talk, int action) {
        // Down time, event time and coordinates are all 0; only the action is varied by the tests.
        talk.talkButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void aVoiceReplyIsRecordedSentAndShownInTheThread() throws Exception {
        NewsQuestionTalkActivity talk = voiceChat().get();
        int before = Backend.rows(talk.listView);
        touch(talk, MotionEvent.ACTION_DOWN);
        Thread.sleep(1000); // a press under a second (wall clock) is dropped as too short
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the recording timer counts two seconds
        touch(talk, MotionEvent.ACTION_UP);
        Backend.await(() -> Backend.rows(talk.listView) == before + 1);
        // A voice reply is stored as its length in seconds, 2 here because the looper clock
        // advanced two seconds.
        assertEquals("2", lastReply()); // the seconds recorded
        // The list's adapter is a HeaderViewListAdapter whose positions include headers. The
        // wrapped adapter is asked directly, where position before is the new row.
        View row = ((HeaderViewListAdapter) talk.listView.getAdapter()).getWrappedAdapter().getView(before, null, talk.listView);
        assertEquals("2", ((TextView) row.findViewById(R.id.voice_time)).getText().toString());
        // a scrolled list binds the same row view again
        ((HeaderViewListAdapter) talk.listView.getAdapter()).getWrappedAdapter().getView(before, row, talk.listView);
    }

    @Test
    public void aVoiceReplyHeldPastTheMinuteIsSentAndTheButtonRecordsAgain() throws Exception {
        NewsQuestionTalkActivity talk = voiceChat().get();
        int before = Backend.rows(talk.listView);
        touch(talk, MotionEvent.ACTION_DOWN);
        // Advancing 61 seconds passes the 60-second limit, so the stored length is capped at 60
        // rather than 61.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS); // the limit is 60 seconds
        touch(talk, MotionEvent.ACTION_UP);
        Backend.await(() -> Backend.rows(talk.listView) == before + 1);
        assertEquals("60", lastReply()); // the seconds recorded
        // After the capped send, a new press must start a fresh recording, shown by the media
        // layout becoming visible again.
        touch(talk, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, talk.layoutMedia.getVisibility()); // a new press records again
    }

    @Test
    public void closingTheChatWhileTalkingStopsTheRecording() throws Exception {
        ActivityController<NewsQuestionTalkActivity> chat = voiceChat();
        touch(chat.get(), MotionEvent.ACTION_DOWN);
        // Tears the screen down while the button is still held. Afterwards the handler must have
        // no volume updater callback left queued.
        chat.pause().stop().destroy();
        assertFalse(chat.get().handler.hasCallbacks(chat.get().volumeUpdater));
    }

    @Test
    public void aBlankReplyIsNotSent() throws Exception {
        Backend.login();
        NewsQuestionTalkActivity talk = open(0);
        talk.input.setText("   ");
        talk.send.performClick();
        ShadowLooper.idleMainLooper();
        // The blank reply sent nothing, so the last server message is still the patient's seeded
        // one.
        assertEquals("我今年56岁，以前没有吃过降压药。", lastReply());
    }

    @Test
    public void theAdvisorClosesTheConsultAndLeavesTheChat() throws Exception {
        Backend.login();
        NewsQuestionTalkActivity talk = open(1);
        // With flag 1 this button asks whether to close the consult, and confirming the dialog
        // closes it.
        talk.findViewById(R.id.create).performClick(); // the header's right button
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes once the consult is closed, and the closing line is stored as the
        // last message.
        Backend.await(talk::isFinishing);
        assertEquals("本次咨询已结束", lastReply());
    }

    @Test
    public void anExpiredSessionAsksForLoginAndReloadsAfterwards() throws Exception {
        Backend.login();
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        // The real session id is kept so it can be restored before logging in again.
        String session = config.getDecryptedValue("session_id");
        // An invalid session id makes the thread request fail as an expired session.
        config.putEncrypted("session_id", "expired");
        NewsQuestionTalkActivity talk = Robolectric.buildActivity(NewsQuestionTalkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsQuestionTalkActivity.class)
                        .putExtra("target", 1L).putExtra("flag", 0)).setup().get();
        // A one-element array lets the polling lambda keep the login intent it found, because
        // other activities may be started for a result before it.
        IntentForResult[] started = {null};
        Backend.await(() -> {
            IntentForResult next = Shadows.shadowOf(talk).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent().getClassName().equals(LoginActivity.class.getName())) started[0] = next;
            return started[0] != null;
        });
        IntentForResult login = started[0];
        // The login screen is started for a result with request code 2222.
        assertEquals(2222, login.requestCode);
        assertTrue(AppContext.sessionExpired);
        // The expired session also clears the saved password.
        assertEquals("", config.getProperty("pass_word"));
        // logging in again (the login screen answers 8888) reloads the thread
        config.putEncrypted("session_id", session);
        // Delivers the login screen's result with the real session restored, which makes the chat
        // load its thread again.
        Shadows.shadowOf(talk).receiveResult(login.intent, 8888, null);
        Backend.await(() -> Backend.rows(talk.listView) > 0);
    }
}
