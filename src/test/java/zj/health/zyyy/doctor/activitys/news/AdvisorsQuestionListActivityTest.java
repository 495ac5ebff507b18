package zj.health.zyyy.doctor.activitys.news;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.news.model.ListItemAdvisorsQuestionModel;

/** J20: the questions sent to me as advisor (opened from push type 15). */
@RunWith(RobolectricTestRunner.class)
public class AdvisorsQuestionListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void anAdvisorQuestionOpensTheChatWithItsCloseButton() {
        Backend.login();
        AdvisorsQuestionListActivity screen = Robolectric.buildActivity(AdvisorsQuestionListActivity.class).setup().get();
        AdvisorsQuestionListFragment fragment = (AdvisorsQuestionListFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        Backend.await(() -> fragment.getListView() != null && Backend.rows(fragment.getListView()) > 0);
        ListView list = fragment.getListView();
        assertEquals("王先生", ((ListItemAdvisorsQuestionModel)
                list.getItemAtPosition(list.getHeaderViewsCount())).acceptNames);
        Intent chat = Backend.tapRow(list, 0);
        assertEquals(NewsQuestionTalkActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1L, chat.getLongExtra("target", 0));
        assertEquals(1, chat.getIntExtra("flag", 0));
    }
}
