/*
 * Types sodium, potassium, chloride and bicarbonate into the screen at tool row 16, and checks the
 * anion gap it shows.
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
public class ToolXuejiangTest {

    @Test
    public void theResultIsTheAnionGap() {
        ToolXuejiang screen = open(ToolXuejiang.class, 16);
        type(screen, R.id.tool_xuejiang_nacell, "140", R.id.tool_xuejiang_kcell, "4", R.id.tool_xuejiang_cl, "100", R.id.tool_xuejiang_co_two, "24");
        tap(screen, R.id.button_calc);
        // (140 + 4) − (100 + 24) = 20, which shows that potassium is counted in the gap.
        assertEquals("20.00", shown(screen, R.id.tool_xu_result));
    }
}
