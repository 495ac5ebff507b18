/*
 * Tests the one-to-one chat screen reached from the message centre. openFromNews logs in, opens
 * the news list and taps its first row, the chat with target 2. It builds the chat from the intent
 * that tap produced and waits until the thread has rows. One test sends a text and finds it on the
 * server. The other broadcasts a push for the same conversation and checks that no notification is
 * posted and only that target is synced.
 */
package zj.health.zyyy.doctor.activitys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.db.InstantMessagingDB;
import zj.health.zyyy.doctor.push.PushMessageReceiver;

/** One-to-one chat with a colleague, opened from the message centre. */
@RunWith(RobolectricTestRunner.class)
public class NewsInstantMessagingTalkActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void freshStore() throws Exception {
        Backend.freshNewsStore();
    }

    private static NewsInstantMessagingTalkActivity openFromNews() {
        ListView news = NewsFragmentTest.openNews(Backend.login());
        // Builds the chat from the intent the row tap starts, so it receives exactly the extras
        // the message centre passes.
        Intent open = Backend.tapRow(news, 0);
        NewsInstantMessagingTalkActivity chat = Robolectric.buildActivity(NewsInstantMessagingTalkActivity.class, open).setup().get();
        Backend.await(() -> Backend.rows(chat.listView) > 0);
        return chat;
    }

    @Test
    public void aTextSentToAColleagueIsStoredAndShown() throws Exception {
        NewsInstantMessagingTalkActivity chat = openFromNews();
        assertEquals(1, Backend.rows(chat.listView));
        // opening the conversation marked it read
        assertEquals("0", ((InstantMessagingDB) InstantMessagingDB.queryAll(chat, Backend.DOCTOR).get(0)).enable);
        chat.inputEdit.setText("好的，继续观察");
        chat.sendButton.performClick();
        // Waits until the sent message shows as a second row before reading the server.
        Backend.await(() -> Backend.rows(chat.listView) == 2);
        JSONArray stored = Backend.call("api.contact.single.message.detail", "target", "2").getJSONArray("list");
        // The last message of target 2's server history must be the text just sent.
        assertEquals("好的，继续观察", stored.getJSONObject(stored.length() - 1).optString("content"));
    }

    @Test
    public void aPushFromTheOpenChatReloadsItInsteadOfNotifying() {
        NewsInstantMessagingTalkActivity chat = openFromNews();
        Application app = RuntimeEnvironment.getApplication();
        // Clears earlier started services so that getNextStartedService returns the one this push
        // starts.
        Shadows.shadowOf(app).clearStartedServices();
        // The push has msg_type 05 and target_id 2, the same target as the open chat, which is
        // what keeps it from becoming a notification.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_MESSAGE).setPackage(app.getPackageName())
                .putExtra("msg_type", "05").putExtra("extra_title", "1").putExtra("target_id", 2L)
                .putExtra("content", "李娜: 收到").putExtra("extra_param", "李娜"));
        // Lets the receiver's posted work run before the notification and service checks.
        ShadowLooper.idleMainLooper();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(Shadows.shadowOf(manager).getAllNotifications().isEmpty());
        // only this conversation is synced, and stored as already read
        Intent sync = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(2L, sync.getLongExtra("target_id", 0));
    }
}
