/*
 * Tests patient management and hosts helpers the other patient tests reuse. draw feeds touch
 * events to the lock pad, lock opens the patient-data lock from the home screen's working tab, and
 * open passes that lock to reach ManagePatientMainActivity. open copes with a doctor who already
 * has a pattern, which takes one drawing, and with one who has none, which takes two drawings plus
 * the security answer. The tests cover a ward room's patients and record, the marked and
 * discharged lists, a search without match, and the add button, which opens only for a doctor with
 * the chronic service. Every test logs in before calling open.
 */
package zj.health.zyyy.doctor.activitys.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.WorkingNewFragmentTest;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.AddPatientMainActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.WorkPatientRoomFragment;
import zj.health.zyyy.doctor.activitys.patient.myPatient.WorkRoomPatientActivity;

@RunWith(RobolectricTestRunner.class)
public class ManagePatientMainActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** The seeded doctor's lock pattern (nodes 1-9 row by row: the left column, then the bottom middle) and answer. */
    public static final String PATTERN = "1478", ANSWER = "李梅";

    /** Draws the nodes (codes 1-9, row by row) on the lock screen's pad in one stroke, as a finger would. */
    public static void draw(Activity lock, String codes) {
        View pad = lock.findViewById(R.id.m_pattern_view);
        // Runs pending main-thread work before the pad's size is read; with a zero size, cell is 0
        // and every point lands at 0,0.
        ShadowLooper.idleMainLooper();
        // The pad is treated as a 3x3 grid of square cells sized by its shorter side; for example,
        // a 600x900 pad gives cell = 200.
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f, x = 0, y = 0;
        for (int i = 0; i < codes.length(); i++) {
            // Codes run from '1' to '9', so '1' becomes index 0 and '4' becomes index 3, which is
            // row 1, column 0.
            int node = codes.charAt(i) - '1';
            // Aims at the cell's centre: for '8' (index 7) with cell 200, x = (1 + .5) * 200 = 300
            // and y = (2 + .5) * 200 = 500.
            x = (node % 3 + .5f) * cell;
            y = (node / 3 + .5f) * cell;
            // The first point is the finger going down and the rest are moves; the event time i
            // keeps the points in order.
            pad.dispatchTouchEvent(MotionEvent.obtain(0, i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifts at the last point to end the stroke; for an empty code string the loop never runs
        // and the lift happens at 0,0.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, codes.length(), MotionEvent.ACTION_UP, x, y, 0));
        // Lets the lock react to the finished stroke before the caller reads its prompt or started
        // screens.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps patient management on the working tab (the login done) and returns the lock screen it opens,
     * once the server said whether the doctor has a pattern.
     */
    public static Activity lock() {
        // Builds a new HomeActivity on each call and takes its working-tab tile grid.
        GridView tiles = WorkingNewFragmentTest.workingTab(Robolectric.buildActivity(HomeActivity.class).setup().get());
        Activity lock = Backend.start(PatientLockingActivity.class, WorkingNewFragmentTest.tap(tiles, "患者管理"));
        // The prompt text is the sign that the pattern status is known; draw must not act before
        // the lock knows which mode it is in.
        Backend.await(() -> ((TextView) lock.findViewById(R.id.ps_setting)).getText().length() > 0);
        return lock;
    }

    /**
     * Opens patient management (the login done) from the working tab through the patient-data lock, and
     * waits until it shows the doctor's wards. A doctor without a pattern sets PATTERN and ANSWER first.
     */
    public static Activity open() {
        // the room fragment is one instance per process; a new process starts without it
        ReflectionHelpers.setStaticField(WorkPatientRoomFragment.class, "instance", null);
        // opener tracks the screen that will start the management screen: the lock itself, or the
        // question screen when a pattern is being set.
        Activity lock = lock(), opener = lock;
        draw(lock, PATTERN);
        // Visibility is read after the first drawing; a doctor who has a pattern is unlocked by
        // that drawing alone and skips this branch.
        if (lock.findViewById(R.id.ps_forget).getVisibility() == View.GONE) {
            // no pattern yet: drawn twice, then the first security question is answered
            draw(lock, PATTERN);
            opener = Backend.next(lock, PatientLockingQuestionActivity.class);
            ((EditText) opener.findViewById(R.id.answer)).setText(ANSWER);
            opener.findViewById(R.id.submit).performClick();
        }
        // Copied into an effectively final local so the lambda below can capture it, since opener
        // is reassigned above.
        Activity from = opener;
        // The management screen may start some time after the unlock, so the test waits for it
        // instead of reading it at once.
        Backend.await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Activity screen = Backend.next(from, ManagePatientMainActivity.class);
        ExpandableListView tree = screen.findViewById(R.id.tree);
        // Callers read the tree's adapter as soon as open returns, so it must be set before
        // returning.
        Backend.await(() -> tree.getExpandableListAdapter() != null);
        return screen;
    }

    @Test
    public void aWardRoomOpensItsPatientsAndTheirRecord() {
        Backend.login();
        Activity screen = open();
        ExpandableListView tree = screen.findViewById(R.id.tree);
        // doctor 1001 works in the two wards of department 11
        assertEquals(2, tree.getExpandableListAdapter().getGroupCount());
        // Builds the first ward's first child view and takes its room grid; clicking position 0
        // opens the first room.
        GridView rooms = (GridView) tree.getExpandableListAdapter().getChildView(0, 0, true, null, tree).findViewById(R.id.grid);
        rooms.performItemClick(null, 0, 0);
        // getNextStartedActivity removes the intent it returns, so later reads on this shadow see
        // only newer starts.
        Intent room = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkRoomPatientActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("101", room.getStringExtra("ward_id"));
        assertEquals("301", room.getStringExtra("room_no"));

        Activity patients = Robolectric.buildActivity(WorkRoomPatientActivity.class, room).setup().get();
        ListView list = Backend.awaitRows(patients, android.R.id.list);
        assertEquals(2, Backend.rows(list));
        // the room's patients narrow as a name is typed
        ((EditText) patients.findViewById(R.id.et_search)).setText("李");
        Backend.await(() -> Backend.rows(list) == 1);
        ((EditText) patients.findViewById(R.id.et_search)).setText("");
        // The full list must be back before tapping, or row 0 could be a different patient.
        Backend.await(() -> Backend.rows(list) == 2);
        Intent record = Backend.tapRow(list, 0);
        assertEquals(PatientInfoMainActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("王建国", ((PatientBedModel) record.getSerializableExtra("model")).name);
        // A flag of 0 marks a record opened from a ward room; the marked list gives 2 and the
        // discharged list gives 1, as the other tests check.
        assertEquals(0, record.getIntExtra("flag", -1));
        // the record shows the admission number the room's row carries, and its progress notes list
        Activity info = Robolectric.buildActivity(PatientInfoMainActivity.class, record).setup().get();
        assertEquals("3079200", ((TextView) info.findViewById(R.id.bah)).getText().toString());
        info.findViewById(R.id.detail_type2).performClick();
        Activity notes = Robolectric.buildActivity(PatientRecodeListActivity.class,
                Shadows.shadowOf(info).getNextStartedActivity()).setup().get();
        assertEquals(2, Backend.rows(Backend.awaitRows(notes, android.R.id.list)));
    }

    @Test
    public void markedPatientsOpenAndALongPressRemovesTheMark() {
        Backend.login();
        Activity screen = open();
        // my_patient switches the shared list to the marked patients.
        screen.findViewById(R.id.my_patient).performClick();
        ListView list = Backend.awaitRows(screen, android.R.id.list);
        assertEquals(1, Backend.rows(list));
        Intent record = Backend.tapRow(list, 0);
        assertEquals("02029168", ((PatientBedModel) record.getSerializableExtra("model")).bah);
        assertEquals(2, record.getIntExtra("flag", -1));

        // ListView positions include header rows, so the header count is the position of the first
        // marked patient.
        list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount(), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> Backend.rows(list) == 0);
        // the server no longer lists the mark either
        screen.findViewById(R.id.my_patient).performClick();
        // Runs the work the click posted; the list is then looked up again by id rather than
        // reused.
        ShadowLooper.idleMainLooper();
        Backend.await(() -> Backend.rows(screen.findViewById(android.R.id.list)) == 0);
    }

    @Test
    public void dischargedPatientsOpenWithTheFollowUpFlag() {
        Backend.login();
        Activity screen = open();
        screen.findViewById(R.id.out_patient).performClick();
        ListView list = Backend.awaitRows(screen, android.R.id.list);
        assertEquals(1, Backend.rows(list));
        Intent record = Backend.tapRow(list, 0);
        assertEquals("黄志强", ((PatientBedModel) record.getSerializableExtra("model")).name);
        // A flag of 1 is what the record screen receives for a discharged patient.
        assertEquals(1, record.getIntExtra("flag", -1));
    }

    @Test
    public void aDischargedSearchWithoutMatchShowsNoPatient() {
        Backend.login();
        Activity screen = open();
        screen.findViewById(R.id.out_patient).performClick();
        ListView list = Backend.awaitRows(screen, android.R.id.list);
        ((EditText) screen.findViewById(R.id.et_search)).setText("无此人");
        // A name that matches no one must empty the list rather than leave the rows shown before.
        Backend.await(() -> Backend.rows(list) == 0);
    }

    @Test
    public void addingAPatientNeedsTheChronicService() {
        Backend.login();
        Activity screen = open();
        // For doctor 1001 the add button starts AddPatientMainActivity directly.
        screen.findViewById(R.id.submit).performClick();
        assertEquals(AddPatientMainActivity.class.getName(),
                Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // doctor 1002 has no chronic-disease service: only a message
        Activity other = Backend.login("1002", Backend.PASSWORD);
        // Waits for the login to start its next screen, then discards that intent; only the change
        // of doctor matters here.
        Backend.await(() -> Shadows.shadowOf(other).peekNextStartedActivity() != null);
        Shadows.shadowOf(other).getNextStartedActivity();
        // Passes the lock again as doctor 1002; open handles either pattern state.
        screen = open();
        // Clears earlier toasts so the check below sees only the toast this click raises.
        ShadowToast.reset();
        screen.findViewById(R.id.submit).performClick();
        // No screen may be started; the message is compared with the app's chronic_not_open string
        // rather than with a literal.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.chronic_not_open), ShadowToast.getTextOfLatestToast());
    }
}
