/*
 * Drives the patient-management screen's door-patient control through Robolectric against the
 * Backend rule, covering the two states a doctor can be in before the chronic patients list is
 * reached. doorPatient logs in, opens the management screen, taps the control and flushes fragment
 * transactions, so the container fragment can be read directly. The first test applies for the
 * service, then logs in again to show the waiting text now comes from the server. The second
 * follows the disease-choice screen's result round trip and checks that the list fragment replaces
 * the control.
 */
package zj.health.zyyy.doctor.activitys.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.myPatient.Rows;
import zj.health.zyyy.doctor.activitys.setting.SettingMyPatientActivity;

/** Patient management's door-patient control before the chronic patients list: applying, waiting, the disease choice. */
@RunWith(RobolectricTestRunner.class)
public class PatientMyPatientOpenFragmentTest {

    /**
     * JUnit builds a new test instance, and with it a new Backend rule, for each test method.
     */
    @Rule
    public Backend backend = new Backend();

    /** Logs the doctor in, opens patient management through the lock and taps the door-patient control. */
    private static ManagePatientMainActivity doorPatient(String doctor) {
        Activity login = Backend.login(doctor, Backend.PASSWORD);
        // Login starts its next screen only after the server replies, so this waits for that
        // intent before consuming it; the test does not build that screen and opens management
        // through ManagePatientMainActivityTest.open() instead.
        Backend.await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Shadows.shadowOf(login).getNextStartedActivity();
        ManagePatientMainActivity activity = (ManagePatientMainActivity) ManagePatientMainActivityTest.open();
        activity.findViewById(R.id.door_patient).performClick();
        // The click only commits a fragment transaction; without flushing it, the
        // findFragmentById(R.id.container) lookups in the tests could still see the earlier
        // fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity;
    }

    /**
     * The status text of whichever fragment is in the container; both door-patient states are told
     * apart only by this string.
     */
    private static String status(Activity activity) {
        return ((TextView) activity.findViewById(R.id.status)).getText().toString();
    }

    @Test
    public void applyingSwitchesToTheWaitingTextWhichTheServerKeeps() {
        // doctor 1002 has not applied for chronic-disease management
        ManagePatientMainActivity activity = doorPatient("1002");
        // Before applying, the control shows the promote text and its action button.
        assertEquals(activity.getString(R.string.my_patient_open_promote), status(activity));
        activity.findViewById(R.id.action).performClick();
        // The apply request returns asynchronously, so the test polls the container fragment's
        // flag until it reaches 1 before checking the waiting text.
        Backend.await(() -> ((PatientMyPatientOpenFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container)).flag == 1);
        assertEquals(activity.getString(R.string.my_patient_wait_promote), status(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.action).getVisibility());
        // logged in again, the control shows the waiting text the server now reports
        ManagePatientMainActivity again = doorPatient("1002");
        assertEquals(again.getString(R.string.my_patient_wait_promote), status(again));
        assertEquals(View.GONE, again.findViewById(R.id.action).getVisibility());
    }

    @Test
    public void aDoctorWithoutADiseaseChoosesOneBeforeTheChronicList() throws Exception {
        // doctor 1003 has the service but has not chosen the disease to manage
        ManagePatientMainActivity activity = doorPatient("1003");
        // Rows.forResult takes the request the screen started for a result and checks that it
        // targets the disease-choice screen; the request code must stay 1000 or the result fed
        // back below would not match.
        ShadowActivity.IntentForResult asked = Rows.forResult(activity, SettingMyPatientActivity.class);
        assertEquals(1000, asked.requestCode);
        // The choice screen is built from the same intent the management screen sent.
        Activity choice = Robolectric.buildActivity(SettingMyPatientActivity.class, asked.intent).setup().get();
        // Index 1 is the second row; the last assert shows this choice is stored as disease id 2.
        Backend.tapRow(Backend.awaitRows(choice, android.R.id.list), 1);
        choice.findViewById(R.id.submit).performClick();
        Backend.await(choice::isFinishing);
        // The choice screen's own result code is handed back with null data, so the management
        // screen reacts to the code alone.
        Shadows.shadowOf(activity).receiveResult(asked.intent, Shadows.shadowOf(choice).getResultCode(), null);
        // Receiving the result swaps the container's fragment, which must be flushed before it is
        // looked up.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PatientMyPatientListFragment);
        assertTrue(activity.findViewById(R.id.my_patient).isSelected());
        assertEquals(2, Backend.call("api.doctor.get.disease.chronic").getLong("id"));
    }
}
