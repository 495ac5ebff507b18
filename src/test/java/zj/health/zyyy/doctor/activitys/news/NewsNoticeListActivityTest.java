/*
 * Tests the hospital notice list, opened through openSynced. Tapping its single notice builds the
 * detail screen, which loads a page under the server URL from the doctor.server.url system
 * property and marks notice 5 read. Deleting the notice empties the list, NoticeDB and the
 * server's type "5" list.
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
import org.robolectric.Shadows;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.db.NoticeDB;

/** Hospital notices, each opened as its web page. */
@RunWith(RobolectricTestRunner.class)
public class NewsNoticeListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void freshStore() throws Exception {
        Backend.freshNewsStore();
    }

    @Test
    public void aNoticeOpensAsItsWebPageAndIsMarkedRead() {
        NewsNoticeListActivity list = NewsMessagesListActivityTest.openSynced(NewsNoticeListActivity.class);
        assertEquals(1, Backend.rows(list.listView));
        Intent open = Backend.tapRow(list.listView, 0);
        NewsNoticeDetailActivity detail = Robolectric.buildActivity(NewsNoticeDetailActivity.class, open).setup().get();
        // Robolectric's WebView shadow records the last URL passed to it, so the test can compare
        // the address without fetching a page.
        String url = Shadows.shadowOf(detail.webView).getLastLoadedUrl();
        assertEquals(System.getProperty("doctor.server.url") + "/pages/notice1.htm", url);
        assertEquals("0", ((NoticeDB) NoticeDB.queryNewsById(detail, 5, Backend.DOCTOR).get(0)).enable);
    }

    @Test
    public void deletingANoticeRemovesItOnTheServerAndLocally() throws Exception {
        NewsNoticeListActivity list = NewsMessagesListActivityTest.openSynced(NewsNoticeListActivity.class);
        NewsMessagesListActivityTest.deleteRow(list.listView, 0);
        // Deletion completes asynchronously, so the list is polled until empty before both stores
        // are checked.
        Backend.await(() -> Backend.rows(list.listView) == 0);
        assertTrue(NoticeDB.queryAll(list, Backend.DOCTOR).isEmpty());
        assertEquals(0, Backend.call("api.contact.message.list.syn", "type", "5").getJSONArray("list").length());
    }
}
