/*
 * Shows a status message for the my-patient feature based on flag, and wires an action button that
 * starts MyPatientOpenTask. A flag of 0 or 1 picks the text and passes false or true to
 * ViewUtils.setGone for the button. setMenuVisibility shows or hides the whole fragment view
 * together with its menu visibility.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.task.MyPatientOpenTask;
import zj.health.zyyy.doctor.base.BaseFragment;
import zj.health.zyyy.doctor.util.ViewUtils;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class PatientMyPatientOpenFragment extends BaseFragment {
    /**
     * newInstance stores this under argument key "flag", the key the extra injector reads. The
     * field itself starts at 0 until something assigns it.
     */
    int flag;

    /**
     * These fields hold the views of this instance.
     */
    TextView statusText;
    Button actionButton;

    /**
     * Stores the flag only in the arguments bundle; the field is not set here.
     */
    public static PatientMyPatientOpenFragment newInstance(int flag) {
        PatientMyPatientOpenFragment f = new PatientMyPatientOpenFragment();
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_my_patient_open, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        statusText = (TextView) view.findViewById(R.id.status);
        actionButton = (Button) view.findViewById(R.id.action);

        // Any value other than 0 or 1 leaves the layout's default text and button state, but the
        // click listener below is still attached.
        if (flag == 0) {
            statusText.setText(R.string.my_patient_open_promote);
            ViewUtils.setGone(actionButton, false);
        } else if (flag == 1) {
            statusText.setText(R.string.my_patient_wait_promote);
            ViewUtils.setGone(actionButton, true);
        }
        actionButton.setOnClickListener(new ApplyClick(this));
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // getView is null before onCreateView and after the view is destroyed, and
        // setMenuVisibility can be called in either state.
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Instrumented
    static class ApplyClick implements View.OnClickListener {
        final PatientMyPatientOpenFragment fragment;

        ApplyClick(PatientMyPatientOpenFragment fragment) {
          this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, PatientMyPatientOpenFragment.class);

            // The host activity is passed for both arguments, not the fragment.
            new MyPatientOpenTask(fragment.getActivity(), fragment.getActivity()).refresh();
        }
      }
}
