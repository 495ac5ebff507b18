/*
 * Checks that the ToolZuoxinshi calculator divides both entered lab values by one body-surface
 * divisor built from weight and age, and shows two results.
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
public class ToolZuoxinshiTest {

    @Test
    public void bothValuesAreDividedByTheBodySurfaceArea() {
        ToolZuoxinshi screen = open(ToolZuoxinshi.class, 14);
        // male divisor 0.0127 x 70 + 0.00607 x 50 - 0.0698 = 1.1227
        type(screen, R.id.tool_xu_weight, "70", R.id.tool_xu_age, "50", R.id.tool_zuoxinshi_creatinine, "1.0", R.id.tool_zuoxinshi_albumin, "2");
        tap(screen, R.id.button_calc);
        // Worked: 1.0 / 1.1227 ≈ 0.8907, shown as "0.891". The first result is read from the view
        // id tool_yidao_result, which this screen shares.
        assertEquals("0.891", shown(screen, R.id.tool_yidao_result));
        // Worked: 2 / 1.1227 ≈ 1.7814, shown as "1.781", so the second value uses the same divisor
        // as the first.
        assertEquals("1.781", shown(screen, R.id.tool_zuoxinshi_result_two));
    }
}
