/*
 * Checks the discussion-group conversation list, opened through
 * NewsMessagesListActivityTest.openSynced so that a sync has run first. It shows the one seeded
 * group, and tapping it starts GroupMessageActivity with the group's id and name extras. Deleting
 * the group empties the list, the local DiscussionGroupDB rows and the server's type "3" list.
 * Before each test the news store is reset, so one test's deletion never reaches another.
 */
package zj.health.zyyy.doctor.activitys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.activitys.contact.group.GroupMessageActivity;
import zj.health.zyyy.doctor.db.DiscussionGroupDB;

/** The discussion-group conversations (opened from push 05/3). */
@RunWith(RobolectricTestRunner.class)
public class NewsDiscussionGroupListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void freshStore() throws Exception {
        Backend.freshNewsStore();
    }

    @Test
    public void aGroupConversationOpensTheGroupChat() {
        NewsDiscussionGroupListActivity list = NewsMessagesListActivityTest.openSynced(NewsDiscussionGroupListActivity.class);
        assertEquals(1, Backend.rows(list.listView));
        Intent chat = Backend.tapRow(list.listView, 0);
        assertEquals(GroupMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1L, chat.getLongExtra("id", 0));
        assertEquals("心内科病例讨论", chat.getStringExtra("name"));
    }

    @Test
    public void deletingAGroupConversationRemovesItOnTheServerAndLocally() throws Exception {
        NewsDiscussionGroupListActivity list = NewsMessagesListActivityTest.openSynced(NewsDiscussionGroupListActivity.class);
        NewsMessagesListActivityTest.deleteRow(list.listView, 0);
        // Deletion completes asynchronously, so the test polls for an empty list before it checks
        // the database and the server.
        Backend.await(() -> Backend.rows(list.listView) == 0);
        assertTrue(DiscussionGroupDB.queryAll(list, Backend.DOCTOR).isEmpty());
        assertEquals(0, Backend.call("api.contact.message.list.syn", "type", "3").getJSONArray("list").length());
    }
}
