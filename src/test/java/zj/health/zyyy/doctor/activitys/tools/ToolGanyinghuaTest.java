/*
 * Checks the Child-Pugh screen at tool row 42. It calculates once with the preset choices, then
 * again after two of the choices are changed.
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
public class ToolGanyinghuaTest {

    @Test
    public void childPughAddsOneToThreePointsPerItem() {
        ToolGanyinghua screen = open(ToolGanyinghua.class, 42);
        tap(screen, R.id.a_tool_calculate);
        // With nothing tapped, each of the five items counts 1 point, which is the lowest total.
        assertEquals("5分", shown(screen, R.id.a_tool_result));
        tap(screen, R.id.a_tool_wen1);
        tap(screen, R.id.a_tool_caiyanshuaipi2);
        tap(screen, R.id.a_tool_calculate);
        // The two changed choices raise the total by 3 points between them.
        assertEquals("8分", shown(screen, R.id.a_tool_result));
    }
}
