/*
 * Ticks risk factors on the stroke risk screen at tool row 38 and checks the score shown.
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
public class ToolXinFanTest {

    @Test
    public void theStrokeRiskScoreAddsThePointsOfEachTickedFactor() {
        ToolXinFan screen = open(ToolXinFan.class, 38);
        tap(screen, R.id.xinfan_hypertension);
        tap(screen, R.id.xinfan_diabetes);
        tap(screen, R.id.xinfan_age_2);
        tap(screen, R.id.xinfan_female);
        tap(screen, R.id.btn_calc);
        // The four ticked factors, namely hypertension, diabetes, the second age band and female
        // sex, together give 5 points.
        assertEquals("5分", shown(screen, R.id.result));
    }
}
