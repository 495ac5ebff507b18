/*
 * Tests the message centre list on HomeActivity's first tab against the seeded news store.
 * openNews registers a sync watcher before building HomeActivity, then waits until a sync has
 * completed. row and deleteRow turn a data-row index into a list position by adding the header
 * count. The tests cover row order and the screens rows open, marking read, deleting with and
 * without a server call, per-doctor separation, a single sync after a forced re-login, and
 * refreshing by the header button and by a pull.
 */
package zj.health.zyyy.doctor.activitys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.contact.group.GroupMessageActivity;
import zj.health.zyyy.doctor.activitys.news.model.ListItemTotleNewsModel;
import zj.health.zyyy.doctor.db.InstantMessagingDB;
import zj.health.zyyy.doctor.db.NoticeDB;
import zj.health.zyyy.doctor.db.SystemMessagingDB;
import android.app.Activity;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import zj.health.zyyy.doctor.AppContext;

/** The message centre on the home screen's first tab. */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void freshStore() throws Exception {
        Backend.freshNewsStore();
    }

    /** Logs in, opens home and waits until the news list has synced and merged its six tables. */
    static ListView openNews(Intent home) {
        // The watcher is registered before the activity is built, so a sync that completes during
        // setup is still counted.
        Backend.NewsSyncs syncs = Backend.watchNewsSyncs();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.news_list_view)).getRefreshableView();
        // Waits for at least one completed sync rather than an exact number.
        Backend.await(() -> syncs.done > 0);
        return list;
    }

    static ListItemTotleNewsModel row(ListView list, int row) {
        // Row 0 is the first message row: the header views come before it in list positions.
        return (ListItemTotleNewsModel) list.getItemAtPosition(row + list.getHeaderViewsCount());
    }

    static void deleteRow(ListView list, int row) {
        int position = row + list.getHeaderViewsCount();
        // Calls the long-click listener directly with a null view and the same value as position
        // and id, then confirms through the dialog it opens.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains queued main-looper tasks so that work posted by the confirm button runs before
        // the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theMessageCentreShowsMyConversationsNewestFirstAndOpensThem() {
        ListView list = openNews(Backend.login());
        // seed: a chat, sent notices, a group, consults, notices and system messages of doctor 1001
        assertEquals(6, Backend.rows(list));
        // The chat sorts first as the newest conversation.
        assertEquals("李娜", row(list, 0).title);
        Intent chat = Backend.tapRow(list, 0);
        assertEquals(NewsInstantMessagingTalkActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(2L, chat.getLongExtra("target", 0));
        // Row 1 is the group conversation, which opens GroupMessageActivity with group id 1.
        Intent group = Backend.tapRow(list, 1);
        assertEquals(GroupMessageActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(1L, group.getLongExtra("id", 0));
    }

    @Test
    public void rowsOpenTheListOfTheirKindAndSystemMessagesAreMarkedRead() {
        ListView list = openNews(Backend.login());
        // Entries 0 and 1 stay null because the loop starts at row 2; the previous test checks
        // what those two rows open.
        String[] screens = {null, null, NewsQuestionListActivity.class.getName(), NewsMessagesListActivity.class.getName(),
                NewsNoticeListActivity.class.getName(), NewsSystemListActivity.class.getName()};
        for (int i = 2; i < 6; i++) {
            assertEquals(screens[i], Backend.tapRow(list, i).getComponent().getClassName());
        }
        // Opening the system messages through row 5 should have marked the first stored system
        // message read, stored as enable "0".
        SystemMessagingDB read = (SystemMessagingDB) SystemMessagingDB.queryAll(RuntimeEnvironment.getApplication(), Backend.DOCTOR).get(0);
        assertEquals("0", read.enable);
    }

    @Test
    public void deletingAChatDeletesItOnTheServerAndLocally() throws Exception {
        ListView list = openNews(Backend.login());
        deleteRow(list, 0);
        Backend.await(() -> Backend.rows(list) == 5);
        assertTrue(InstantMessagingDB.queryAll(RuntimeEnvironment.getApplication(), Backend.DOCTOR).isEmpty());
        JSONObject server = Backend.call("api.contact.message.list.syn", "type", "1");
        assertEquals(0, server.getJSONArray("list").length());
    }

    @Test
    public void deletingTheNoticesRowClearsTheLocalNoticesOnly() throws Exception {
        ListView list = openNews(Backend.login());
        deleteRow(list, 4);
        // Here the row disappears at once without waiting, because no server request is involved.
        assertEquals(5, Backend.rows(list));
        assertTrue(NoticeDB.queryAll(RuntimeEnvironment.getApplication(), Backend.DOCTOR).isEmpty());
        // The server's type "5" list still holds its one notice, since this row only clears local
        // storage.
        assertEquals(1, Backend.call("api.contact.message.list.syn", "type", "5").getJSONArray("list").length());
    }

    @Test
    public void eachDoctorSeesOnlyHisOwnMessages() {
        openNews(Backend.login());
        // Switches to doctor 1002 through the login screen. The wait makes sure the login has
        // finished and started its next screen before home is built again.
        Activity login = Backend.login("1002", Backend.PASSWORD);
        Backend.await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        // Home is built from a plain intent because this login overload returns the login activity
        // rather than an intent.
        ListView list = openNews(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // doctor 1002 has a chat, a received notice and the group; none of 1001's rows
        assertEquals(3, Backend.rows(list));
        assertEquals("张伟", row(list, 0).title);
    }

    @Test
    public void returningAfterAForcedReLoginSyncsTheNewsOnce() {
        Intent home = Backend.login();
        // Sets the expired-session flag before home opens, as a forced re-login leaves it.
        AppContext.sessionExpired = true;
        openNews(home);
        assertEquals(false, AppContext.sessionExpired);
        // Exactly one sync service run is expected on this return to home, and the flag has been
        // cleared.
        assertEquals(1, Backend.runSyncService());
    }

    @Test
    public void theHeaderButtonAndAPullFetchTheNewMessages() throws Exception {
        ListView list = openNews(Backend.login());
        // A fresh watcher starts its count at 0, so done counts only the refreshes below.
        Backend.NewsSyncs syncs = Backend.watchNewsSyncs();
        // A new message from doctor 3 lands on the server; the list shows it only after an
        // explicit refresh.
        Backend.call("api.contact.single.send", "id", "3", "content", "明天会诊");
        ((Activity) list.getContext()).findViewById(R.id.create).performClick(); // header's right button
        Backend.await(() -> syncs.done == 1);
        // The 6 seeded rows plus the new conversation make 7, with the newest on top.
        assertEquals(7, Backend.rows(list));
        assertEquals("王强", row(list, 0).title);
        Backend.call("api.contact.single.send", "id", "6", "content", "请会诊");
        ((PullToRefreshListView) ((Activity) list.getContext()).findViewById(R.id.news_list_view)).setRefreshing();
        Backend.await(() -> syncs.done == 2);
        // The message from doctor 6 adds an eighth conversation; done == 2 shows that the pull ran
        // its own sync.
        assertEquals(8, Backend.rows(list));
    }
}
