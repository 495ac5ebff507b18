/*
 * Checks the body surface area tool with one male case and one female case, showing that the sex
 * tab changes the result for new inputs. The tool is opened and driven through the ToolList
 * helpers.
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
public class ToolBMPPeopleTest {

    @Test
    public void bodySurfaceAreaUsesTheCoefficientsOfTheChosenSex() {
        ToolBMPPeople screen = open(ToolBMPPeople.class, 1);
        type(screen, R.id.weight_edit, "70", R.id.height_edit, "175");
        tap(screen, R.id.calculate_button);
        // A man of 70 kg and 175 cm gives 1.881 m2.
        assertEquals("1.881 m2", shown(screen, R.id.result_view));
        // Switching to the female tab changes the result for the next inputs.
        tap(screen, R.id.female_tab);
        type(screen, R.id.weight_edit, "60", R.id.height_edit, "170");
        tap(screen, R.id.calculate_button);
        // A woman of 60 kg and 170 cm gives 1.706 m2.
        assertEquals("1.706 m2", shown(screen, R.id.result_view));
    }
}
