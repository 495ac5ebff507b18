/*
 * Converts an HbA1c percentage into an estimated average glucose on the screen at tool row 39,
 * read in both mmol/L and mg/dL.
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
public class ToolTanghuaTest {

    @Test
    public void hba1cGivesTheEstimatedAverageGlucoseInBothUnits() {
        ToolTanghua screen = open(ToolTanghua.class, 39);
        type(screen, R.id.et_value, "7");
        tap(screen, R.id.btn_calc);
        // 1.59 × 7 − 2.59 = 8.54 mmol/L.
        assertEquals("8.54", shown(screen, R.id.result));
        // 28.7 × 7 − 46.7 = 154.20 mg/dL.
        assertEquals("154.20", shown(screen, R.id.result_mg));
    }
}
