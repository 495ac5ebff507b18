/*
 * Builds the fixed working-tab menu, routing every entry's click to this fragment and hiding
 * entries by the stored role string and hospital id. onViewCreated looks up the entry views, sets
 * the header and applies visibility in order: discharge, visit and chronic start hidden, role
 * digits re-show visit or discharge, then one hospital id hides visit, register, checks and advice
 * whatever the role. onClick switches on the clicked view's id to open an activity or show a
 * toast. The menu visibility flag is recorded by setMenuVisibility and re-applied once view state
 * is restored.
 */
package zj.health.zyyy.doctor.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.advice.AdviceAreaListActivity;
import zj.health.zyyy.doctor.activitys.airdept.AirDeptMainActivity;
import zj.health.zyyy.doctor.activitys.check.CheckMainActivity;
import zj.health.zyyy.doctor.activitys.nurse.NurseMainActivity;
import zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity;
import zj.health.zyyy.doctor.activitys.patient.MyPatientListActivity;
import zj.health.zyyy.doctor.base.BaseFragment;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class WorkingFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with saveInstanceState in onSaveInstanceState, so the same fields round-trip
        // through the bundle when the fragment is recreated.
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }


    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Re-applies the last value recorded by setMenuVisibility, so the restored fragment keeps
        // the menu visibility it had before.
        setMenuVisibility(menuVisible);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.tab_working, container, false);
        return root;
    }

    /**
     * Holds the last value passed to setMenuVisibility and is read back in onViewStateRestored.
     */
    boolean menuVisible;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout airdeptBar = (LinearLayout) view.findViewById(R.id.airdeptBar);
        airdeptBar.setOnClickListener(this);

        LinearLayout discharge = (LinearLayout) view.findViewById(R.id.discharge);
        discharge.setOnClickListener(this);

        LinearLayout visit = (LinearLayout) view.findViewById(R.id.visit);
        visit.setOnClickListener(this);

        LinearLayout register = (LinearLayout) view.findViewById(R.id.register);
        register.setOnClickListener(this);

        LinearLayout checks = (LinearLayout) view.findViewById(R.id.checks);
        checks.setOnClickListener(this);

        LinearLayout chronic = (LinearLayout) view.findViewById(R.id.chronic);
        chronic.setOnClickListener(this);

        LinearLayout advice = (LinearLayout) view.findViewById(R.id.advice);
        advice.setOnClickListener(this);

        TextView title = (TextView) view.findViewById(R.id.header_title);
        title.setText(R.string.nav_working);

        // Chronic is hidden here and again below, and nothing in this method re-shows it, so it
        // stays hidden for every role.
        ViewUtils.setGone(chronic, true);

        ImageView add = ButterKnife.findById(view, R.id.header_action_add);
        ViewUtils.setInvisible(add, true);

        // Role is a decrypted string tested by digit containment, so a value such as "14" matches
        // the visit rule and "1,2" shows both visit and discharge.
        String role = AppConfig.getInstance(getActivity()).getDecryptedValue("role");

        // entries are shown or hidden depending on the user's role
        ViewUtils.setGone(discharge, true);
        ViewUtils.setGone(visit, true);
        ViewUtils.setGone(chronic, true);
        // With a null role, discharge, visit and chronic all stay hidden.
        if (role != null) {
            if (role.contains("1")
                    || role.contains("4")) {
                ViewUtils.setGone(visit, false);
            }

            if (role.contains("2")
                    || role.contains("3")) {
                ViewUtils.setGone(discharge, false);
            }
        }

        // this hospital hides further entries
        if ("3362".equals(AppConfig.getInstance(getActivity()).getProperty("hospital_id"))) {
            // Runs after the role checks, so it hides a visit entry the role just re-showed;
            // airdeptBar and discharge are not touched here.
            ViewUtils.setGone(visit, true);
            ViewUtils.setGone(register, true);
            ViewUtils.setGone(checks, true);
            ViewUtils.setGone(advice, true);
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        menuVisible = visible;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        /**
         * bonree插桩代码
         */
        CrashTrail.getInstance().onClickEventEnter(v, WorkingFragment.class);
         /**
         * bonree插桩代码
         */

        switch (v.getId()) {
            // Each case builds an explicit intent to one activity; ids not listed in the switch do
            // nothing beyond the CrashTrail call above.
            case R.id.discharge:
                intent = new Intent(getActivity(), NurseMainActivity.class);
                startActivity(intent);
                break;
            case R.id.visit:
                intent = new Intent(getActivity(), ManagePatientMainActivity.class);
                startActivity(intent);
                break;
            case R.id.chronic:
                String chronicOnline = AppConfig.getInstance(getActivity()).getDecryptedValue("chronic_online");

                // Only the exact value "0" blocks with the TIP6 toast; null or any other value
                // opens the patient list.
                if ("0".equals(chronicOnline)) {
                    Toaster.show(getActivity(), R.string.TIP6);
                } else {
                    intent = new Intent(getActivity(), MyPatientListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.airdeptBar:
                intent = new Intent(getActivity(), AirDeptMainActivity.class);
                startActivity(intent);
                break;
            case R.id.register:
                // Register never opens an activity here; it only shows the TIP7 toast.
                Toaster.show(getActivity(), R.string.TIP7);
                break;
            case R.id.checks:
                intent = new Intent(getActivity(), CheckMainActivity.class);
                startActivity(intent);
                break;
            case R.id.advice:
                intent = new Intent(getActivity(), AdviceAreaListActivity.class);
                startActivity(intent);
                break;
        }
    }
}
