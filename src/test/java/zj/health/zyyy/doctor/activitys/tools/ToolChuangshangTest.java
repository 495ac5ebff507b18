/*
 * Checks the energy-need tool. It computes a basal energy from sex, height, weight and age, then
 * multiplies it by the factor of the chosen activity level. A separate test checks that clearing
 * resets the sex to male.
 */
package zj.health.zyyy.doctor.activitys.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class ToolChuangshangTest {

    @Test
    public void energyNeedIsBasalEnergyTimesTheActivityFactor() {
        // Male is the default, so the first calculation uses the male constants at the light
        // level.
        ToolChuangshang screen = open(ToolChuangshang.class, 40);
        type(screen, R.id.height_edit, "175", R.id.weight_edit, "70", R.id.age_edit, "30");
        tap(screen, R.id.calculate_button);
        // 66 + 13.7 x 70 + 5 x 175 - 6.8 x 30 = 1696 at the light level
        assertEquals("1696.00", shown(screen, R.id.result_edit));
        tap(screen, R.id.activity_high_radio);
        tap(screen, R.id.calculate_button);
        // 2374.40 / 1696 = 1.4, the factor of the high level.
        assertEquals("2374.40", shown(screen, R.id.result_edit));
        tap(screen, R.id.radio2);
        tap(screen, R.id.calculate_button);
        // 2035.20 / 1696 = 1.2 for radio2.
        assertEquals("2035.20", shown(screen, R.id.result_edit));
    }

    @Test
    public void aWomansBasalEnergyStartsFrom655() {
        ToolChuangshang screen = open(ToolChuangshang.class, 40);
        tap(screen, R.id.female_tab);
        // Heights, weights and ages go in through the same field ids as the male case, with only
        // the tab changed.
        type(screen, R.id.height_edit, "160", R.id.weight_edit, "60", R.id.age_edit, "30");
        tap(screen, R.id.calculate_button);
        assertEquals("1378.00", shown(screen, R.id.result_edit)); // 655 + 9.6 x 60 + 1.8 x 160 - 4.7 x 30
    }

    @Test
    public void clearingLeavesOnlyMaleSelected() {
        ToolChuangshang screen = open(ToolChuangshang.class, 40);
        tap(screen, R.id.female_tab);
        tap(screen, R.id.clear_button_89);
        // After clearing, the female tab is no longer selected.
        assertFalse(screen.findViewById(R.id.female_tab).isSelected());
    }
}
