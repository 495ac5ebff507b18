/*
 * Tests the list of messages sent to notice groups, and supplies openSynced and deleteRow, which
 * the other news list tests share. openSynced logs in, registers a sync watcher and builds the
 * screen with a "type" extra as a notification would. It then runs exactly one pending sync
 * service and waits until a sync completes. The tests open a sent message's detail to check its
 * recipients and read flag, and delete a message on both sides.
 */
package zj.health.zyyy.doctor.activitys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.db.MessagesSentDB;

/** The messages I sent to a notice group, their recipients, and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class NewsMessagesListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void freshStore() throws Exception {
        Backend.freshNewsStore();
    }

    /** Opens the list as a pushed notification does (with "type"), which syncs the sent messages first. */
    static <T extends android.app.Activity> T openSynced(Class<T> screen) {
        Backend.login();
        Backend.NewsSyncs syncs = Backend.watchNewsSyncs();
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("type", "type")).setup().get();
        // The sync requested by the screen is queued as a service and only runs here. Exactly one
        // must be pending, or the assertion fails.
        assertEquals(1, Backend.runSyncService());
        Backend.await(() -> syncs.done > 0);
        return activity;
    }

    static void deleteRow(ListView list, int row) {
        // The same position arithmetic and dialog confirmation as NewsFragmentTest.deleteRow: data
        // rows are shifted by the header count.
        int position = row + list.getHeaderViewsCount();
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aSentMessageOpensWithItsRecipientsAndIsMarkedRead() {
        NewsMessagesListActivity list = openSynced(NewsMessagesListActivity.class);
        assertEquals(1, Backend.rows(list.listView));
        Intent open = Backend.tapRow(list.listView, 0);
        NewsMessagesDetailActivity detail = Robolectric.buildActivity(NewsMessagesDetailActivity.class, open).setup().get();
        assertEquals("本周五下午3点科室例会，请准时参加", detail.contentView.getText().toString());
        // The content is checked without waiting, but the sender name fills in later, so the test
        // waits for it before comparing names.
        Backend.await(() -> detail.nameView.getText().length() > 0);
        assertEquals("张伟", detail.nameView.getText().toString());
        // Each recipient name is followed by a semicolon, including the last.
        assertEquals("李娜;王强;", detail.acceptNamesView.getText().toString());
        // Message id 2 is the one just opened, and enable "0" records it as read.
        MessagesSentDB row = (MessagesSentDB) MessagesSentDB.queryNewsById(detail, 2, Backend.DOCTOR).get(0);
        assertEquals("0", row.enable);
    }

    @Test
    public void deletingASentMessageRemovesItOnTheServerAndLocally() throws Exception {
        NewsMessagesListActivity list = openSynced(NewsMessagesListActivity.class);
        deleteRow(list.listView, 0);
        Backend.await(() -> Backend.rows(list.listView) == 0);
        assertTrue(MessagesSentDB.queryAll(list, Backend.DOCTOR).isEmpty());
        // Type "2" is the server list that the sent messages come from.
        assertEquals(0, Backend.call("api.contact.message.list.syn", "type", "2").getJSONArray("list").length());
    }
}
