/*
 * Checks the sodium tool in two list entries opened through ToolList. Entry 34 shows grams and
 * entry 35 a saline volume, and the female tab changes the result. A missing input gives a toast,
 * and clearing resets the sex to male.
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
public class ToolDinaTest {

    @Test
    public void sodiumNeedIsGivenInGramsOrSalineVolumeBySex() {
        // Entry 34 with the male default: 130 and 70 give 29.40.
        ToolDina grams = open(ToolDina.class, 34);
        type(grams, R.id.age_edit_95, "130", R.id.weight_edit_97, "70");
        tap(grams, R.id.calculate_button);
        assertEquals("29.40", shown(grams, R.id.result_view));
        // Entry 35 with the female tab and the same inputs gives 2781.24.
        ToolDina saline = open(ToolDina.class, 35);
        tap(saline, R.id.female_tab);
        type(saline, R.id.age_edit_95, "130", R.id.weight_edit_97, "70");
        tap(saline, R.id.calculate_button);
        assertEquals("2781.24", shown(saline, R.id.result_view));
    }

    @Test
    public void aMissingInputIsAskedFor() {
        ToolDina screen = open(ToolDina.class, 34);
        // Only the first field is filled, so the complete-input toast shows.
        type(screen, R.id.age_edit_95, "130");
        tap(screen, R.id.calculate_button);
        assertEquals(screen.getString(R.string.tool_input_complete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearingLeavesOnlyMaleSelected() {
        ToolDina screen = open(ToolDina.class, 34);
        tap(screen, R.id.female_tab);
        tap(screen, R.id.clear_button_89);
        // Clearing unselects the female tab.
        assertFalse(screen.findViewById(R.id.female_tab).isSelected());
    }
}
