/*
 * Checks the calculator at tool row 37, which scales the weight by factors taken from the band
 * picked last. A 10 kg weight makes each result ten times its factor per kilogram.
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
public class ToolErtongjichuTest {

    @Test
    public void theChosenBandSetsBothFactors() {
        ToolErtongjichu screen = open(ToolErtongjichu.class, 37);
        type(screen, R.id.weight, "10");
        tap(screen, R.id.t);
        tap(screen, R.id.calculate);
        // With band t chosen, the first result is 10 × 184.
        assertEquals("1840.00", shown(screen, R.id.result1));
        // changing one's mind back to the first band uses the first band only
        tap(screen, R.id.o);
        tap(screen, R.id.calculate);
        // Band o gives 10 × 230 and 10 × 55, so no value from band t carries over into either
        // result.
        assertEquals("2300.00", shown(screen, R.id.result1));
        assertEquals("550.00", shown(screen, R.id.result2));
    }
}
