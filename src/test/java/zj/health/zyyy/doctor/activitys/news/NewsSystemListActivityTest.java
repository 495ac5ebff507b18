/*
 * Tests the system-message list and detail screens under Robolectric against the Backend rule.
 * Before each test the news store is reset. Each test then opens the list through
 * NewsMessagesListActivityTest.openSynced and expects exactly one row. One test builds the detail
 * screen from an intent shaped like a tapped notification and checks the shown text and that the
 * stored row was marked read. The other deletes the row and checks that both the local table and
 * the server's list are empty.
 */
package zj.health.zyyy.doctor.activitys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.db.SystemMessagingDB;

/** System messages; a pushed one opens as its text. */
@RunWith(RobolectricTestRunner.class)
public class NewsSystemListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void freshStore() throws Exception {
        // Runs before each test, so a deletion in one test does not leave the next test with an
        // empty list.
        Backend.freshNewsStore();
    }

    @Test
    public void systemMessagesAreListedAndAPushedOneShowsItsTextAndIsMarkedRead() {
        NewsSystemListActivity list = NewsMessagesListActivityTest.openSynced(NewsSystemListActivity.class);
        assertEquals(1, Backend.rows(list.listView));
        // what HomeActivity starts for a tapped system-message notification (push type 17)
        Intent pushed = new Intent(list, NewsSystemDetailActivity.class).putExtra("content", "您的在线咨询资格已审核通过").putExtra("target", 1L);
        NewsSystemDetailActivity detail = Robolectric.buildActivity(NewsSystemDetailActivity.class, pushed).setup().get();
        assertEquals("您的在线咨询资格已审核通过", detail.contentView.getText().toString());
        SystemMessagingDB row = (SystemMessagingDB) SystemMessagingDB.queryAll(detail, Backend.DOCTOR).get(0);
        // The enable column reading "0" after the detail screen opens is how the test sees the
        // read mark; the first row of queryAll is the one seeded message.
        assertEquals("0", row.enable);
    }

    @Test
    public void deletingASystemMessageRemovesItOnTheServerAndLocally() throws Exception {
        NewsSystemListActivity list = NewsMessagesListActivityTest.openSynced(NewsSystemListActivity.class);
        NewsMessagesListActivityTest.deleteRow(list.listView, 0);
        Backend.await(() -> Backend.rows(list.listView) == 0);
        assertTrue(SystemMessagingDB.queryAll(RuntimeEnvironment.getApplication(), Backend.DOCTOR).isEmpty());
        // Reads the server's sync list for type "6" directly, so the test proves the delete
        // reached the server and not only the local table.
        assertEquals(0, Backend.call("api.contact.message.list.syn", "type", "6").getJSONArray("list").length());
    }
}
