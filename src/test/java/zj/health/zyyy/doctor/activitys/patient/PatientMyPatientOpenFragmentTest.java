package zj.health.zyyy.doctor.activitys.patient;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

/** J52: applying for chronic-disease management from the open prompt (flag 0) on the patients screen. */
@RunWith(RobolectricTestRunner.class)
public class PatientMyPatientOpenFragmentTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void applyingSwitchesToTheWaitingTextAndStoresTheWaitingState() {
        Backend.login();
        ManagePatientMainActivity activity = Robolectric.buildActivity(ManagePatientMainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, PatientMyPatientOpenFragment.newInstance(0)).commitNow();
        assertEquals(activity.getString(R.string.my_patient_open_promote),
                ((TextView) activity.findViewById(R.id.status)).getText().toString());
        activity.findViewById(R.id.action).performClick();
        Backend.await(() -> "2".equals(AppConfig.getInstance(activity).getDecryptedValue("chronic_online")));
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(1, ((PatientMyPatientOpenFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container)).flag);
        assertEquals(activity.getString(R.string.my_patient_wait_promote),
                ((TextView) activity.findViewById(R.id.status)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.action).getVisibility());
    }
}
