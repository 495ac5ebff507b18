/*
 * Checks the advisor question list. Once logged in, it shows the single seeded question exactly
 * once even though two loads overlap. Tapping that row starts NewsQuestionTalkActivity for target
 * 1 with flag 1.
 */
package zj.health.zyyy.doctor.activitys.news;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.news.model.ListItemAdvisorsQuestionModel;

/** The questions sent to me as advisor (opened from push type 15). */
@RunWith(RobolectricTestRunner.class)
public class AdvisorsQuestionListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void anAdvisorQuestionOpensTheChatWithItsCloseButton() throws InterruptedException {
        Backend.login();
        AdvisorsQuestionListActivity screen = Robolectric.buildActivity(AdvisorsQuestionListActivity.class).setup().get();
        AdvisorsQuestionListFragment fragment = (AdvisorsQuestionListFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        // Waits for both the fragment's list view and at least one row, since neither need exist
        // when setup returns.
        Backend.await(() -> fragment.getListView() != null && Backend.rows(fragment.getListView()) > 0);
        ListView list = fragment.getListView();
        // the first load and the reload on resume overlap: the list shows the one question once
        Thread.sleep(500);
        // Runs the main-looper tasks that piled up during the sleep, so a second load that
        // finished meanwhile has reached the adapter before rows are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(1, Backend.rows(list));
        // getItemAtPosition counts header views, so the header count is added to reach the first
        // question row.
        assertEquals("王先生", ((ListItemAdvisorsQuestionModel)
                list.getItemAtPosition(list.getHeaderViewsCount())).acceptNames);
        Intent chat = Backend.tapRow(list, 0);
        assertEquals(NewsQuestionTalkActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1L, chat.getLongExtra("target", 0));
        // Flag 1 is the value NewsQuestionTalkActivityTest.open uses when the chat is opened from
        // the advisor list.
        assertEquals(1, chat.getIntExtra("flag", 0));
    }
}
