/*
 * Builds the tools list screen directly and checks three things. It counts the rows that are
 * tools, checks that the first row is a category header that starts nothing when clicked, and
 * checks that a row sharing its screen with others passes its variant in the intent.
 */
package zj.health.zyyy.doctor.activitys.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.tools.model.ToolItemModel;

@RunWith(RobolectricTestRunner.class)
public class ToolMainActivityTest {

    @Test
    public void theListShowsTheToolsOfTheXmlAndATapOpensTheChosenVariant() {
        ToolMainActivity main = Robolectric.buildActivity(ToolMainActivity.class).setup().get();
        ListView list = (ListView) main.findViewById(R.id.tool_list);
        int tools = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Only rows whose type is 1 count toward the expected 44.
            if (((ToolItemModel) list.getAdapter().getItem(i)).type == 1) tools++;
        }
        assertEquals(44, tools);
        // a category header row shows its name and opens nothing
        TextView header = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tools_item_category_name);
        assertEquals("常用计算", header.getText().toString());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // getNextStartedActivity returns null when no activity was started, so a header click must
        // leave nothing queued.
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        // an id shared by one screen is told apart by the "tpye" extra
        ToolMeibo meibo = ToolList.open(ToolMeibo.class, 27);
        assertEquals(12, meibo.getIntent().getIntExtra("tpye", 0));
        assertTrue(ToolList.shown(meibo, R.id.tv_code_2).length() > 0);
    }
}
