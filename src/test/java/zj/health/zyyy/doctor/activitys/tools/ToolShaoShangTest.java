/*
 * Enters weight, burned percent, hours since the burn and the value of et_extra on the burn fluid
 * screen at tool row 43. It checks each derived volume, the hourly rate once 8 hours have passed,
 * and the toast for a missing input.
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
public class ToolShaoShangTest {

    @Test
    public void burnFluidsSplitTheFirstDayTotal() {
        ToolShaoShang screen = open(ToolShaoShang.class, 43);
        type(screen, R.id.et_weight, "60", R.id.et_burn_percent, "30", R.id.et_hour, "3", R.id.et_extra, "500");
        tap(screen, R.id.btn_calc);
        // 5600 = 2700 + 900 + the 2000 shown as plasma_output.
        assertEquals("5600.0", shown(screen, R.id.total_fluid));
        // 60 × 30 × 1.5 = 2700, and the next value is 60 × 30 × 0.5 = 900.
        assertEquals("2700.0", shown(screen, R.id.first_day_colloid));
        assertEquals("900.0", shown(screen, R.id.first_day_crystal));
        assertEquals("2000", shown(screen, R.id.plasma_output));
        // 2300 is half of 5600, less the 500 typed into et_extra.
        assertEquals("2300.0", shown(screen, R.id.remaining_volume));
        // 460 = 2300 spread over the 8 − 3 = 5 hours still left.
        assertEquals("460.0", shown(screen, R.id.hourly_rate));
        assertEquals("2800.0", shown(screen, R.id.half_volume));
        // 175 = 2800 / 16.
        assertEquals("175.0", shown(screen, R.id.sixteenth_volume));
    }

    @Test
    public void eightHoursAfterTheBurnGiveNoHourlyRate() {
        ToolShaoShang screen = open(ToolShaoShang.class, 43);
        type(screen, R.id.et_weight, "60", R.id.et_burn_percent, "30", R.id.et_hour, "8", R.id.et_extra, "500");
        tap(screen, R.id.btn_calc);
        // At hour 8, 8 − 8 = 0 leaves no hours to divide by, so the rate shows a dash instead of a
        // number.
        assertEquals("-", shown(screen, R.id.hourly_rate));
    }

    @Test
    public void aMissingInputIsAskedFor() {
        ToolShaoShang screen = open(ToolShaoShang.class, 43);
        type(screen, R.id.et_weight, "60");
        tap(screen, R.id.btn_calc);
        assertEquals(screen.getString(R.string.tip_swzlsrqysr), ShadowToast.getTextOfLatestToast());
    }
}
