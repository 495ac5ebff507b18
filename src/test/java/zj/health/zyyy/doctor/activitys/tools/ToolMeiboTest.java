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
public class ToolMeiboTest {

    /** tools.xml id, first input, second input, result shown. */
    private static final String[][] FORMULAS = {
            {"12", "70", "3.0625", "22.86"},  // weight / height squared
            {"13", "55", "50", "110.00"},     // actual / ideal weight in %
            {"17", "30", "6", "36.00"},       // sum
            {"18", "700", "70", "10.00"},     // dose per kg
            {"19", "300", "100", "3.00"},     // ratio
            {"20", "40", "2", "20.00"},       // ratio
            {"21", "150", "60", "1920.0"},    // (Na - 142) x weight x 4 mL of water
            {"22", "24", "14", "2.00"},       // (target - measured) x 0.2
            {"23", "300", "290", "10.00"},    // gap
            {"24", "100", "1.73", "100.00"},  // adult dose x BSA / 1.73
            {"26", "120", "20", "40.00"},     // mL per hour x drop factor / 60
            {"27", "80", "120", "93.33"},     // diastolic + (systolic - diastolic) / 3
    };

    @Test
    public void eachEntryComputesItsOwnFormula() {
        for (String[] f : FORMULAS) {
            ToolMeibo screen = open(ToolMeibo.class, Integer.parseInt(f[0]));
            type(screen, R.id.bmi_0, f[1], R.id.bmi_1, f[2]);
            tap(screen, R.id.btn_calculate);
            assertEquals("tool " + f[0], f[3], shown(screen, R.id.bmi_result));
        }
    }

    @Test
    public void aMissingInputIsAskedForAndClearEmptiesTheResult() {
        ToolMeibo screen = open(ToolMeibo.class, 27);
        type(screen, R.id.bmi_0, "80");
        tap(screen, R.id.btn_calculate);
        assertEquals(screen.getString(R.string.tool_1), ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.btn_clear);
        assertEquals("-", shown(screen, R.id.bmi_result));
    }
}
