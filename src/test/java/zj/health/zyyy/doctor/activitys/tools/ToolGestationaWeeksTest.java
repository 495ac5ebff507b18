/*
 * Sets the last menstrual period on the date picker of the screen at tool row 3, counting from
 * today. It checks the gestational age in weeks and days and the due date, or the error toast for
 * a date still to come.
 */
package zj.health.zyyy.doctor.activitys.tools;

import static org.junit.Assert.assertEquals;
import static zj.health.zyyy.doctor.activitys.tools.ToolList.open;
import static zj.health.zyyy.doctor.activitys.tools.ToolList.shown;
import static zj.health.zyyy.doctor.activitys.tools.ToolList.tap;
import static zj.health.zyyy.doctor.activitys.tools.ToolList.type;

import android.widget.DatePicker;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class ToolGestationaWeeksTest {

    @Test
    public void gestationalAgeAndDueDateFollowFromTheLastPeriod() {
        ToolGestationaWeeks screen = open(ToolGestationaWeeks.class, 3);
        Calendar period = Calendar.getInstance();
        // 73 days back is 10 × 7 + 3, so the expected text is built from 10 weeks and 3 days
        // through the same string resource the screen uses.
        period.add(Calendar.DAY_OF_MONTH, -73);
        ((DatePicker) screen.findViewById(R.id.date_picker)).updateDate(period.get(Calendar.YEAR), period.get(Calendar.MONTH), period.get(Calendar.DAY_OF_MONTH));
        tap(screen, R.id.btn_calc);
        assertEquals(screen.getString(R.string.tool_gestation_weeks_result, 10, 3), shown(screen, R.id.result));
        // Moving the same calendar on by 280 days gives the due date. The picker must be set
        // before this call, because add changes period in place.
        period.add(Calendar.DAY_OF_MONTH, 280);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(period.getTime()), shown(screen, R.id.result_date));
    }

    @Test
    public void aLastPeriodAfterTodayIsRefused() {
        ToolGestationaWeeks screen = open(ToolGestationaWeeks.class, 3);
        Calendar later = Calendar.getInstance();
        // A date three days after today is expected to end in the date error toast.
        later.add(Calendar.DAY_OF_MONTH, 3);
        ((DatePicker) screen.findViewById(R.id.date_picker)).updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        tap(screen, R.id.btn_calc);
        assertEquals(screen.getString(R.string.tool_gestation_weeks_date_error), ShadowToast.getTextOfLatestToast());
    }
}
