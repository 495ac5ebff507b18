/*
 * Checks the body mass index tool, opened through ToolList, for full input and for a missing
 * height.
 */
package zj.health.zyyy.doctor.activitys.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class ToolBMPTest {

    @Test
    public void bodyMassIndexIsWeightOverHeightInMetresSquared() {
        ToolBMP screen = ToolList.open(ToolBMP.class, 0);
        // type takes pairs of field id and text.
        ToolList.type(screen, R.id.weight_edit, "70", R.id.height_edit, "175");
        ToolList.tap(screen, R.id.calculate_button);
        // 70 / 1.75² = 70 / 3.0625 = 22.857, shown to two decimals as 22.86.
        assertEquals("22.86", ToolList.shown(screen, R.id.result_view));
    }

    @Test
    public void aMissingHeightIsAskedFor() {
        ToolBMP screen = ToolList.open(ToolBMP.class, 0);
        ToolList.type(screen, R.id.weight_edit, "70");
        ToolList.tap(screen, R.id.calculate_button);
        // Only the weight was typed, so the calculation stops with the ask-for-height toast.
        assertEquals(screen.getString(R.string.tool_input_height), ShadowToast.getTextOfLatestToast());
    }
}
