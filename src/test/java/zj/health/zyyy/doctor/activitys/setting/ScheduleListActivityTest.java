/*
 * Tests the doctor's clinic schedule, reached from settings: adding a session, editing one with
 * its stored values preselected, and deleting one after a confirm dialog. In each flow the editor
 * screen finishes with RESULT_OK. The test then hands that result to the list itself through
 * receiveResult, because the two activities are built separately. The list reloads from the server
 * after that. The server starts with two sessions for the logged-in doctor.
 */
package zj.health.zyyy.doctor.activitys.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.setting.model.ScheduleModel;

@RunWith(RobolectricTestRunner.class)
public class ScheduleListActivityTest {

    @Rule
    public Backend backend = new Backend();

    private static Activity openList() {
        Backend.login();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        return Backend.open(settings, R.id.activite_6, ScheduleListActivity.class);
    }

    /**
     * Reads the model behind row i from the adapter instead of from the row's view.
     */
    private static ScheduleModel row(ListView list, int i) {
        return (ScheduleModel) list.getAdapter().getItem(i);
    }

    /** Waits for the places, picks the spinners' entries and lets the selection reach the screen. */
    private static void pick(Activity edit, int weekDay, int place) {
        Spinner places = (Spinner) edit.findViewById(R.id.spinner_place);
        // The places come from the server, so the place spinner is only usable once it has an
        // adapter.
        Backend.await(() -> places.getAdapter() != null);
        // A negative index leaves that spinner as the screen set it; the edit test uses this to
        // check the preselection.
        if (place >= 0) {
            places.setSelection(place);
        }
        if (weekDay >= 0) {
            ((Spinner) edit.findViewById(R.id.spinner_time)).setSelection(weekDay);
        }
        // Idling the main looper briefly lets posted work, such as the spinners' selection
        // callbacks, run before the test reads the screen.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void aClinicSessionIsAddedToMySchedule() {
        Activity screen = openList();
        ListView list = Backend.awaitRows(screen, android.R.id.list);
        // Two sessions exist before anything is added.
        assertEquals(2, Backend.rows(list));

        Activity add = Backend.open(screen, R.id.create, ScheduleAddUpdateActivity.class);
        assertEquals(add.getString(R.string.schedult_add), ((TextView) add.findViewById(R.id.header_title)).getText().toString());
        // Week-day entry 4 and place entry 1, which the checks below expect back as 星期五 and the
        // second place.
        pick(add, 4, 1);
        add.findViewById(R.id.rb_pm).performClick();
        add.findViewById(R.id.create).performClick();
        Backend.await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(add).getResultCode());

        // Feeds the editor's RESULT_OK to the list, which reloads to three rows with the new
        // session last.
        Shadows.shadowOf(screen).receiveResult(new Intent(screen, ScheduleAddUpdateActivity.class), Activity.RESULT_OK, null);
        Backend.await(() -> Backend.rows((ListView) screen.findViewById(android.R.id.list)) == 3);
        ScheduleModel added = row((ListView) screen.findViewById(android.R.id.list), 2);
        assertEquals("星期五", added.weekDay);
        assertEquals("下午", added.amPm);
        assertEquals("门诊二楼心内科5诊室", added.place);
    }

    @Test
    public void aSessionIsEditedWithItsValuesPreselectedAndDeletedAfterAsking() {
        Activity screen = openList();
        ListView list = Backend.awaitRows(screen, android.R.id.list);
        // The intent from tapping row 0 opens the editor in update mode on that session.
        Activity edit = Robolectric.buildActivity(ScheduleAddUpdateActivity.class, Backend.tapRow(list, 0)).setup().get();
        assertEquals(edit.getString(R.string.schedule_update), ((TextView) edit.findViewById(R.id.header_title)).getText().toString());
        assertEquals("星期一", ((Spinner) edit.findViewById(R.id.spinner_time)).getSelectedItem());
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_am)).isChecked());
        // Only waits for the places, so the spinner shows the stored place rather than one picked
        // here.
        pick(edit, -1, -1);
        assertEquals("门诊二楼心内科3诊室", ((Spinner) edit.findViewById(R.id.spinner_place)).getSelectedItem());
        edit.findViewById(R.id.rb_pm).performClick();
        edit.findViewById(R.id.create).performClick();
        Backend.await(edit::isFinishing);

        Shadows.shadowOf(screen).receiveResult(new Intent(screen, ScheduleAddUpdateActivity.class), Activity.RESULT_OK, null);
        // The edited session keeps its row and its week day; only the half of the day changes.
        Backend.await(() -> "下午".equals(row((ListView) screen.findViewById(android.R.id.list), 0).amPm));
        assertEquals("星期一", row((ListView) screen.findViewById(android.R.id.list), 0).weekDay);

        list = (ListView) screen.findViewById(android.R.id.list);
        // Long-pressing row 0 asks for confirmation; the positive button deletes it, leaving the
        // 星期三 session as the only row.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, list.getItemIdAtPosition(0));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> Backend.rows((ListView) screen.findViewById(android.R.id.list)) == 1);
        assertEquals("星期三", row((ListView) screen.findViewById(android.R.id.list), 0).weekDay);
    }
}
