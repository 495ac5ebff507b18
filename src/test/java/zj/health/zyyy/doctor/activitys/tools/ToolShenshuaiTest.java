/*
 * Checks that the screen at tool row 6 scales a dose by the rate divided by the time entered.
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
public class ToolShenshuaiTest {

    @Test
    public void theDoseIsScaledByRateOverTime() {
        ToolShenshuai screen = open(ToolShenshuai.class, 6);
        type(screen, R.id.et_value, "200", R.id.et_rate, "3", R.id.et_time, "24");
        tap(screen, R.id.btn_calc);
        // 200 × 3 / 24 = 25.
        assertEquals("25.00", shown(screen, R.id.result));
    }
}
