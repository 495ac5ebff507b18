/*
 * Converts a steroid dose on the screen at tool row 5. Two taps open list dialogs to pick the
 * source drug and the target drug, then the dose is typed and the converted dose is read.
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
public class ToolJiSuHuanSuanTest {

    @Test
    public void aSteroidDoseConvertsByTheEquivalentDosesOfBothDrugs() {
        ToolJiSuHuanSuan screen = open(ToolJiSuHuanSuan.class, 5);
        // 10 of the third drug (equivalent dose 5) into the seventh (0.75)
        tap(screen, R.id.a_tool_weight);
        // clickOnItem counts from zero, so 2 picks the third drug. The latest dialog is the one
        // the tap just opened, so each pick must come right after its own tap.
        Shadows.shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        tap(screen, R.id.a_tool_weight_unit);
        Shadows.shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(6);
        type(screen, R.id.a_tool_height, "10");
        tap(screen, R.id.a_tool_calculate);
        // The conversion is 10 / 5 × 0.75 = 1.50.
        assertEquals("1.50", shown(screen, R.id.result_view_b5));
    }
}
