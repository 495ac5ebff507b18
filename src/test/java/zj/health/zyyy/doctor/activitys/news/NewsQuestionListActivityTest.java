/*
 * Tests the consult inbox. An open consult opens NewsQuestionTalkActivity for target 1. Once that
 * consult is closed both locally and on the server, a newly built list opens
 * NewsQuestionDetailActivity, its read-only history, instead. A second test deletes the consult
 * from the list, the ImageConsultingDB table and the server's type "4" list.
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

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.db.ImageConsultingDB;

/** The consult inbox and reading a closed consult. */
@RunWith(RobolectricTestRunner.class)
public class NewsQuestionListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void freshStore() throws Exception {
        Backend.freshNewsStore();
    }

    @Test
    public void anOpenConsultOpensTheChatAndAClosedOneItsReadOnlyHistory() throws Exception {
        NewsQuestionListActivity list = NewsMessagesListActivityTest.openSynced(NewsQuestionListActivity.class);
        assertEquals(1, Backend.rows(list.listView));
        Intent chat = Backend.tapRow(list.listView, 0);
        assertEquals(NewsQuestionTalkActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1L, chat.getLongExtra("target", 0));
        // the consult is closed (as the chat screen records it), then opened again from the list
        ImageConsultingDB.UpdateCloseQuestion(list, 1, Backend.DOCTOR);
        // Consult 1 is closed on the server too, so both the local table and the server agree it
        // is closed when the list is built again.
        Backend.call("api.zsht.yhwd.doctor.online.consule.close", "id", "1");
        // A new list screen is built so the closed state is read afresh; it is built without the
        // "type" extra that openSynced adds.
        list = Robolectric.buildActivity(NewsQuestionListActivity.class).setup().get();
        Intent history = Backend.tapRow(list.listView, 0);
        assertEquals(NewsQuestionDetailActivity.class.getName(), history.getComponent().getClassName());
        NewsQuestionDetailActivity detail = Robolectric.buildActivity(NewsQuestionDetailActivity.class, history).setup().get();
        // The history loads after setup, so the rows are awaited before they are counted.
        Backend.await(() -> Backend.rows(detail.listView) > 0);
        // the patient's question with its two reports, his follow-up and the closing line
        assertEquals(5, Backend.rows(detail.listView));
    }

    @Test
    public void deletingAConsultRemovesItOnTheServerAndLocally() throws Exception {
        // Each test reopens the synced list from the seeded store, so the consult is still open
        // here.
        NewsQuestionListActivity list = NewsMessagesListActivityTest.openSynced(NewsQuestionListActivity.class);
        NewsMessagesListActivityTest.deleteRow(list.listView, 0);
        Backend.await(() -> Backend.rows(list.listView) == 0);
        assertTrue(ImageConsultingDB.queryAll(list, Backend.DOCTOR).isEmpty());
        assertEquals(0, Backend.call("api.contact.message.list.syn", "type", "4").getJSONArray("list").length());
    }
}
