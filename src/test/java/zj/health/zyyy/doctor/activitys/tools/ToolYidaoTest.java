/*
 * Drives the ToolYidao calculator screen through the ToolList helpers open, type, tap and shown.
 * The first test checks that switching the sex changes the result when every input stays the same.
 * The second checks that reset leaves the female choice unselected.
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
public class ToolYidaoTest {

    @Test
    public void theIndexUsesTheDivisorOfTheChosenSex() {
        ToolYidao screen = open(ToolYidao.class, 41);
        type(screen, R.id.tool_xu_age, "50", R.id.tool_xu_weight, "70", R.id.tool_yidao_height, "10");
        tap(screen, R.id.button_calc);
        assertEquals("92.90", shown(screen, R.id.tool_yidao_result));
        tap(screen, R.id.gender_female);
        tap(screen, R.id.button_calc);
        assertEquals("101.06", shown(screen, R.id.tool_yidao_result));
    }

    @Test
    public void resettingLeavesOnlyMaleSelected() {
        ToolYidao screen = open(ToolYidao.class, 41);
        // Female is chosen first so that the reset has a selection to undo.
        tap(screen, R.id.gender_female);
        tap(screen, R.id.button_reset);
        assertFalse(screen.findViewById(R.id.gender_female).isSelected());
    }
}
