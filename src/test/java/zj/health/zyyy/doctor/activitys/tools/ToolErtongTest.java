/*
 * Drives the child fluid calculator reached from tool row 36. It types a weight, taps calculate
 * and reads the totals, and it checks that a weight below 3.5 kg only brings up a toast.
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
public class ToolErtongTest {

    @Test
    public void maintenanceFluidFollowsTheHundredFiftyTwentyRule() {
        ToolErtong screen = open(ToolErtong.class, 36);
        type(screen, R.id.weight, "15");
        tap(screen, R.id.calculate);
        // A weight of 15 kg gives 10 × 100 + 5 × 50 = 1250 mL, as the hundred-fifty rule in the
        // test name sets.
        assertEquals("1250.00", shown(screen, R.id.result2));
        assertEquals("53.0", shown(screen, R.id.result1));
        type(screen, R.id.weight, "25");
        tap(screen, R.id.calculate);
        // At 25 kg the weight passes the 20 kg step, so the total is 1000 + 500 + 5 × 20 = 1600.
        assertEquals("1600.00", shown(screen, R.id.result2));
    }

    @Test
    public void aWeightUnder3Point5IsRefused() {
        ToolErtong screen = open(ToolErtong.class, 36);
        // The weight of 3 lies under the 3.5 kg limit, so the screen should show the
        // invalid-weight toast instead of a result.
        type(screen, R.id.weight, "3");
        tap(screen, R.id.calculate);
        assertEquals(screen.getString(R.string.tool_child_weight_invalid), ShadowToast.getTextOfLatestToast());
    }
}
