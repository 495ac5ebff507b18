/*
 * Shows a patient reservation list. It reads a type, ID card, treatment card and real name, places
 * a PatientReservationFragment built from them in the content area, and picks the header title
 * from type. When the activity is recreated, the values come from the saved state rather than the
 * intent, and onSaveInstanceState writes them out again.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.content.Intent;
import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class PatientReservationActivity extends BaseFragmentActivity {

    int type;
    String idcard;
    String treateCard;
    String realName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fragment_activity);
        // The fields must be filled before showFragment runs, because the fragment is built from
        // them.
        readArguments(savedInstanceState);
        showFragment();
        // A type of 0 selects the first title, and 0 is also the value when the intent has no
        // "type" extra. Any other value selects the away title.
        if (type == 0) {
            new HeaderView(this).setTitle(R.string.patient_reservation_list);
        } else {
            new HeaderView(this).setTitle(R.string.patient_reservation_list_away);
        }
        ActivityInfo.endTraceActivity(getClass().getName());
    }


    private void readArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        } else {
            final Intent intent = getIntent();
            type = intent.getIntExtra("type",0);
            idcard =intent.getStringExtra("idcard");
            treateCard =intent.getStringExtra("treate_card");
            realName =intent.getStringExtra("real_name");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    private void showFragment() {

        // replace swaps out any fragment already in R.id.content, so running onCreate again does
        // not stack a second list on the first.
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.content, PatientReservationFragment.newInstance(treateCard,realName,idcard,type))
            .commit();
    }
}
