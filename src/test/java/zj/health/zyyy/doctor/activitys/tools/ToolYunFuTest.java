/*
 * Opens the ToolYunFu reference screen through ToolList.open and checks only that its header shows
 * the tool_yunfu_title string. No input or calculation is exercised.
 */
package zj.health.zyyy.doctor.activitys.tools;

import static org.junit.Assert.assertEquals;
import static zj.health.zyyy.doctor.activitys.tools.ToolList.open;
import static zj.health.zyyy.doctor.activitys.tools.ToolList.shown;
import static zj.health.zyyy.doctor.activitys.tools.ToolList.tap;
import static zj.health.zyyy.doctor.activitys.tools.ToolList.type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class ToolYunFuTest {

    @Test
    public void theReferencePageOpensUnderItsTitle() {
        ToolYunFu screen = open(ToolYunFu.class, 7);
        // The expected text is read from resources rather than written as a literal, so the check
        // follows any change to that string.
        assertEquals(screen.getString(R.string.tool_yunfu_title), shown(screen, R.id.header_title));
    }
}
