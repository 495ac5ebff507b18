/*
 * Enters volume, hours and drop factor on the drip screen at tool row 10. It checks the drops per
 * minute and two further values, one of which depends on the chosen option.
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
public class ToolShuyeTest {

    @Test
    public void theDripRateIsVolumePerHourTimesDropFactorOverSixty() {
        ToolShuye screen = open(ToolShuye.class, 10);
        // 500 mL over 4 h with 20 drops/mL: 41.67 drops a minute
        type(screen, R.id.et_volume, "500", R.id.et_duration, "4", R.id.et_drop_factor, "20");
        tap(screen, R.id.btn_calc);
        // 41.67 drops a minute are shown rounded to the whole drop as 42.0.
        assertEquals("42.0", shown(screen, R.id.total_fluid));
        assertEquals("1.0", shown(screen, R.id.first_day_colloid));
        assertEquals("7.0", shown(screen, R.id.first_day_crystal));
        tap(screen, R.id.option3);
        tap(screen, R.id.btn_calc);
        // With the same inputs, option 3 doubles this value from 7.0 to 14.0.
        assertEquals("14.0", shown(screen, R.id.first_day_crystal));
    }
}
