/*
 * Checks basal energy on the screen at tool row 11, first before any sex is tapped and then after
 * choosing female.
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
public class ToolJichunenghaoTest {

    @Test
    public void basalEnergyIsHarrisBenedictForTheChosenSex() {
        ToolJichunenghao screen = open(ToolJichunenghao.class, 11);
        type(screen, R.id.a_tool_weight, "70", R.id.a_tool_height, "175", R.id.a_tool_age, "30");
        tap(screen, R.id.a_tool_calculate);
        // 66.5 + 13.75 × 70 + 5.003 × 175 − 6.775 × 30 = 1701.275.
        assertEquals("1701.275", shown(screen, R.id.a_tool_result));
        tap(screen, R.id.a_tool_female);
        type(screen, R.id.a_tool_weight, "60", R.id.a_tool_height, "160");
        tap(screen, R.id.a_tool_calculate);
        // The age stays at 30 from the first entry, so 655.1 + 9.563 × 60 + 1.850 × 160 − 4.676 ×
        // 30 = 1384.600.
        assertEquals("1384.600", shown(screen, R.id.a_tool_result));
    }
}
