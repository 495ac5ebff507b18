/*
 * Derives a child's body surface area from the weight on the screen at tool row 25 and scales an
 * adult dose by it. It checks one weight under 30 kg and one above.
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
public class ToolXiaoerTest {

    @Test
    public void aChildDoseScalesTheAdultDoseByTheChildsSurfaceArea() {
        ToolXiaoer screen = open(ToolXiaoer.class, 25);
        type(screen, R.id.weight, "20", R.id.et_value, "100");
        tap(screen, R.id.btn_calc);
        // 20 kg gives 0.035 × 20 + 0.1 = 0.80 m².
        assertEquals("0.80", shown(screen, R.id.result_area));
        // 100 × 0.80 / 1.73 = 46.24, the adult dose scaled down from a 1.73 m² adult.
        assertEquals("46.24", shown(screen, R.id.result));
        // above 30 kg the area grows by 0.02 a kilogram from 1.05
        type(screen, R.id.weight, "40");
        tap(screen, R.id.btn_calc);
        // 1.05 + (40 − 30) × 0.02 = 1.25.
        assertEquals("1.25", shown(screen, R.id.result_area));
    }
}
