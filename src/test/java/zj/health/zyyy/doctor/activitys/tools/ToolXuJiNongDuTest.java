/*
 * Computes creatinine clearance from weight, age and serum creatinine on the screen at tool row 4,
 * first for the preset sex and then for female. It also checks the age limit and the toast for an
 * empty age.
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
public class ToolXuJiNongDuTest {

    @Test
    public void creatinineClearanceIsCockcroftGaultInMicromolesPerLitre() {
        ToolXuJiNongDu screen = open(ToolXuJiNongDu.class, 4);
        type(screen, R.id.tool_xu_weight, "70", R.id.tool_xu_age, "40", R.id.tool_xu_ji_nongdu_nongdu, "100");
        tap(screen, R.id.button_calc);
        // (140 − 40) × 70 × 1.23 / 100 = 86.10.
        assertEquals("86.10 mL/min", shown(screen, R.id.tool_xu_result));
        tap(screen, R.id.gender_female);
        tap(screen, R.id.button_calc);
        // Only the sex has changed, so the lower result comes from the female branch alone.
        assertEquals("72.10 mL/min", shown(screen, R.id.tool_xu_result));
    }

    @Test
    public void anAgeOf140OrMoreIsRefusedAndAMissingOneAskedFor() {
        ToolXuJiNongDu screen = open(ToolXuJiNongDu.class, 4);
        type(screen, R.id.tool_xu_weight, "70", R.id.tool_xu_age, "150", R.id.tool_xu_ji_nongdu_nongdu, "100");
        tap(screen, R.id.button_calc);
        assertEquals(screen.getString(R.string.tool_xu_age_forbid), ShadowToast.getTextOfLatestToast());
        // The resource text and the literal text are checked against the same toast, so the two
        // must stay equal.
        assertEquals("年龄应小于140岁", ShadowToast.getTextOfLatestToast());
        // Clearing the age field leaves weight and creatinine in place, so the next toast comes
        // from the empty age alone.
        type(screen, R.id.tool_xu_age, "");
        tap(screen, R.id.button_calc);
        assertEquals("请输入年龄", ShadowToast.getTextOfLatestToast());
    }
}
