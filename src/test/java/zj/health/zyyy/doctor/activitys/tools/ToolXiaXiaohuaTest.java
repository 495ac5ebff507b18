/*
 * Enters age, heart rate, systolic pressure and haemoglobin on the Oakland score screen at tool
 * row 9, and checks the total of the band points.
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
public class ToolXiaXiaohuaTest {

    @Test
    public void theOaklandScoreAddsThePointsOfEachBand() {
        ToolXiaXiaohua screen = open(ToolXiaXiaohua.class, 9);
        // age 72: 2, male: 1, heart rate 95: 2, systolic 125: 3, haemoglobin 100 g/L: 13
        type(screen, R.id.age, "72", R.id.et_rate, "95", R.id.et_pressure, "125", R.id.et_value, "100");
        // Male is tapped so that its 1 point is counted.
        tap(screen, R.id.xiaxiaohua_male);
        tap(screen, R.id.btn_calc);
        // 2 + 1 + 2 + 3 + 13 = 21.
        assertEquals("21分", shown(screen, R.id.result));
    }
}
