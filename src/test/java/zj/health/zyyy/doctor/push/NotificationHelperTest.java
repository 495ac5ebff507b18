/*
 * Tests how pushed messages become notifications, syncs and stored state. push broadcasts a
 * PushMessageReceiver.ACTION_MESSAGE intent and idles the main looper so the receiver runs before
 * the asserts. shown lists the posted notifications, and tap reads the intent a notification would
 * send without firing it. Tests then build HomeActivity from that intent to see which screen it
 * starts. Backend.watchNewsSyncs and Backend.runSyncService observe and run the sync that some
 * messages start.
 */
package zj.health.zyyy.doctor.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.news.NewsMessagesListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import org.robolectric.android.controller.ActivityController;

/** A push message from the push client becomes a notification whose tap opens the right screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @Rule
    public Backend backend = new Backend();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The optional extras fill extra_param, extra_title and extra_value in that order, and a null
     * puts a null for its key. More than three extras would overrun the keys array.
     */
    private void push(String msgType, String subType, long target, String content, String... extra) {
        Intent intent = new Intent(PushMessageReceiver.ACTION_MESSAGE).setPackage(app.getPackageName())
                .putExtra("msg_type", msgType).putExtra("sub_type", subType).putExtra("title", "新消息")
                .putExtra("content", content).putExtra("target_id", target);
        String[] keys = {"extra_param", "extra_title", "extra_value"};
        for (int i = 0; i < extra.length; i++) intent.putExtra(keys[i], extra[i]);
        app.sendBroadcast(intent);
        // The broadcast is handled on the main looper, so idling it here makes the receiver's work
        // visible to the caller.
        ShadowLooper.idleMainLooper();
    }

    private List<Notification> shown() {
        ShadowNotificationManager manager = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        return manager.getAllNotifications();
    }

    private static Intent tap(Notification notification) {
        // The saved intent is read from the PendingIntent, which shows what a tap would open
        // without firing it.
        return Shadows.shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aConsultReplyNotifiesSyncsAndOpensTheConsultChat() {
        Backend.login();
        Backend.NewsSyncs syncs = Backend.watchNewsSyncs();
        push("03", "5", 1, "王先生 回复了您");
        assertEquals(1, shown().size());
        assertEquals("王先生 回复了您", Shadows.shadowOf(shown().get(0)).getContentText());
        // The push left exactly one SyncService start pending, and this call runs it.
        assertEquals(1, Backend.runSyncService());
        Backend.await(() -> syncs.done > 0);
        assertEquals(0, syncs.failed);
        // tapping the notification brings home forward, which opens the consult chat
        Intent tapped = tap(shown().get(0));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tapped).setup().get();
        // Home does not show the chat itself. It starts NewsQuestionTalkActivity, with a target
        // that matches the pushed target_id of 1.
        Intent chat = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(NewsQuestionTalkActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1L, chat.getLongExtra("target", 0));
    }

    @Test
    public void aMessageForTheOpenScreenIsNotShownButSyncsIt() {
        Backend.login();
        ActivityController<NewsMessagesListActivity> open =
                Robolectric.buildActivity(NewsMessagesListActivity.class).setup();
        push("05", null, 7, "本周五例会", null, "2");
        // While the message list is resumed, this message raises no notification.
        assertTrue(shown().isEmpty());
        // the open list's message life ended by syncing the news again
        assertEquals(1, Backend.runSyncService());
        // After the pause the list is no longer in the foreground, so the same push now notifies,
        // and its tap carries type 3.
        open.pause();
        push("05", null, 7, "本周五例会", null, "2");
        assertEquals(1, shown().size());
        assertEquals(3, tap(shown().get(0)).getIntExtra("type", 0));
    }

    @Test
    public void sideEffectOnlyMessagesStoreTheirStateWithoutNotifying() {
        Backend.login();
        Backend.NewsSyncs syncs = Backend.watchNewsSyncs();
        push("20", null, 1, "");
        // Type "20" syncs at once: done reaches 1 without runSyncService.
        assertEquals(1, syncs.done);
        // Type "22" instead leaves a SyncService start pending, which the next line runs.
        push("22", null, 0, "同步");
        assertEquals(1, Backend.runSyncService());
        // Here extra_param is "1", extra_title is null and extra_value is the path; the asserts
        // find the "1" and the path as photo_status and photo.
        push("18", null, 0, "", "1", null, "/files/me.jpg");
        assertTrue(shown().isEmpty());
        AppConfig config = AppConfig.getInstance(app);
        assertEquals("1", config.getDecryptedValue("photo_status"));
        assertEquals("/files/me.jpg", config.getDecryptedValue("photo"));
    }

    @Test
    public void aNoticeIsTitledNewNoticeAndRepeatsReplaceEachOther() {
        Backend.login();
        push("06", null, 3, "门诊排班调整");
        push("06", null, 3, "门诊排班再次调整");
        // The second notice has the same type and target, so it replaces the first and one
        // notification remains.
        assertEquals(1, shown().size());
        assertEquals("新公告", Shadows.shadowOf(shown().get(0)).getContentTitle());
        assertEquals(4, tap(shown().get(0)).getIntExtra("type", 0));
    }

    @Test
    public void anOlderNotificationOfAnotherKindStillOpens() {
        Backend.login();
        push("06", null, 3, "门诊排班调整");
        push("03", "3", 0, "您有新消息");
        // The two messages differ in type, so both notifications stay posted.
        assertEquals(2, shown().size());
        // each opens its own screen: the notice (4) is not taken over by the newer message (1)
        for (Notification n : shown()) {
            boolean notice = "新公告".equals(Shadows.shadowOf(n).getContentTitle());
            assertEquals(notice ? 4 : 1, tap(n).getIntExtra("type", 0));
        }
    }

    @Test
    public void aPaidConsultMessageShowsItsTitleAndOpensThatConsult() {
        Backend.login();
        // The extra_title value becomes the content text. The asserts below find the sub_type "0"
        // and the extra_value "2" in the consult intent.
        push("12", "0", 5, "", null, "患者已付费，请及时回复", "2");
        Notification shown = shown().get(0);
        assertEquals("患者已付费，请及时回复", Shadows.shadowOf(shown).getContentText());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tap(shown)).setup().get();
        Intent talk = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(5L, talk.getLongExtra("target", 0));
        assertEquals("0", talk.getStringExtra("is_over"));
        assertEquals("2", talk.getStringExtra("type"));
    }
}
