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
public class ToolFeishunyingTest {

    /** tools.xml id, three inputs, result shown. */
    private static final String[][] FORMULAS = {
            {"15", "500", "20", "5", "33.33"},    // tidal volume / (plateau - PEEP)
            {"28", "30", "20", "1", "10.00"},     // (peak - plateau) / flow
            {"29", "10", "5", "2", "25.00"},      // (measured - base) x 4.6 + offset
            {"30", "60", "30", "4", "3600.00"},   // weight x area x factor / 2 in the first 8 hours
            {"31", "8000", "100", "1", "80.00"},  // urine creatinine / plasma creatinine x urine flow
            {"32", "30", "20", "60", "1400.00"},  // (target - actual) / target x 70 x weight
            {"33", "70", "2", "4", "1.40"},       // (target - actual) x weight / 100
    };

    @Test
    public void eachEntryComputesItsOwnFormula() {
        for (String[] f : FORMULAS) {
            ToolFeishunying screen = open(ToolFeishunying.class, Integer.parseInt(f[0]));
            type(screen, R.id.weight, f[1], R.id.age, f[2], R.id.price, f[3]);
            tap(screen, R.id.calculate);
            assertEquals("tool " + f[0], f[4], shown(screen, R.id.tongliang));
        }
    }

    @Test
    public void aMissingInputIsAskedFor() {
        ToolFeishunying screen = open(ToolFeishunying.class, 15);
        type(screen, R.id.weight, "500", R.id.age, "20");
        tap(screen, R.id.calculate);
        assertEquals(screen.getString(R.string.tool_input_complete), ShadowToast.getTextOfLatestToast());
    }
}
