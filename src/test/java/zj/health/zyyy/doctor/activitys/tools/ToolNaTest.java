/*
 * Computes a sodium deficit on the screen at tool row 2. The field with id weight takes the weight
 * and the field with id age takes the measured sodium. The unit of the result follows the tab and
 * the picker choice.
 */
package zj.health.zyyy.doctor.activitys.tools;

import static org.junit.Assert.assertEquals;
import static zj.health.zyyy.doctor.activitys.tools.ToolList.open;
import static zj.health.zyyy.doctor.activitys.tools.ToolList.shown;
import static zj.health.zyyy.doctor.activitys.tools.ToolList.tap;
import static zj.health.zyyy.doctor.activitys.tools.ToolList.type;

import android.app.AlertDialog;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class ToolNaTest {

    @Test
    public void sodiumDeficitIsGivenInTheUnitPickedForTheChosenTab() {
        ToolNa screen = open(ToolNa.class, 2);
        type(screen, R.id.weight, "60", R.id.age, "130");
        tap(screen, R.id.btn_calc);
        // (142 - 130) x 60 mmol with body water 0.6
        assertEquals("432.000 mL", shown(screen, R.id.result));
        tap(screen, R.id.nacl_tab);
        tap(screen, R.id.picker);
        // Picks the third entry of the unit list the picker opens, since the list counts from
        // zero.
        Shadows.shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        tap(screen, R.id.btn_calc);
        // body water 0.5, as mL of 0.9 % saline (154 mmol/L)
        assertEquals("2337.840 mL", shown(screen, R.id.result));
    }

    @Test
    public void aMissingSodiumValueIsAskedFor() {
        ToolNa screen = open(ToolNa.class, 2);
        type(screen, R.id.weight, "60");
        tap(screen, R.id.btn_calc);
        // Leaving the sodium field, whose id is age, empty brings up the tool_age_required toast.
        assertEquals(screen.getString(R.string.tool_age_required), ShadowToast.getTextOfLatestToast());
    }
}
