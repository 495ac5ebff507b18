/*
 * Ticks signs on the scoring screen at tool row 8. It checks that the score in result1 is the
 * count of boxes ticked at the moment calculate is tapped.
 */
package zj.health.zyyy.doctor.activitys.tools;

import static org.junit.Assert.assertEquals;
import static zj.health.zyyy.doctor.activitys.tools.ToolList.open;
import static zj.health.zyyy.doctor.activitys.tools.ToolList.shown;
import static zj.health.zyyy.doctor.activitys.tools.ToolList.tap;
import static zj.health.zyyy.doctor.activitys.tools.ToolList.type;

import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class ToolFuBuTest {

    @Test
    public void theScoreCountsTheTickedSignsOfEachCalculation() {
        ToolFuBu screen = open(ToolFuBu.class, 8);
        tap(screen, R.id.accept_hand);
        tap(screen, R.id.accept_halo);
        tap(screen, R.id.jump);
        tap(screen, R.id.calculate);
        assertEquals("3分", shown(screen, R.id.result1));
        ((CheckBox) screen.findViewById(R.id.jump)).setChecked(false);
        tap(screen, R.id.calculate);
        assertEquals("2分", shown(screen, R.id.result1));
    }
}
