/*
 * Shows the current patient's notes page: links to four history screens, a remark that can be
 * added or edited, and status icons. onViewCreated binds the views and routes the links, and
 * either the remark text or the add button, to onClick, which starts the matching activity with
 * the patient id. The remark screen is started for a result, and onActivityResult writes the
 * returned text back to AppContext.currentPatient and shows it. Each onResume starts a
 * PatientdisStatusTask, and updateActionImages sets four icons from a PatientDisStatusModel. Every
 * part reads AppContext.currentPatient, which must be set before the fragment runs.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.AppContext;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.PatientDisStatusModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTLookActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.PatientdisStatusTask;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class MyPatient2NotesMainFragment extends Fragment implements
        View.OnClickListener {

    @InjectView(R.id.remark_text)
    LinearLayout remarkLayout;

    @InjectView(R.id.content)
    TextView contentText;

    @InjectView(R.id.remark_button)
    RelativeLayout remarkButton;
    
    @InjectView(R.id.action_1_image)
    ImageView action1Image;
    
    @InjectView(R.id.action_2_image)
    ImageView action2Image;
    
    @InjectView(R.id.action_3_image)
    ImageView action3Image;
    
    @InjectView(R.id.action_4_image)
    ImageView action4Image;
    
    @InjectView(R.id.action_5_image)
    ImageView action5Image;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	// Inflation is bracketed by the tracing agent; attachToRoot is false, so the container is
    	// used only for layout parameters.
    	ActivityInfo.startTraceFragment(this.getClass().getName());
    	
        View view = inflater
                .inflate(R.layout.fragment_my_patient2_notes_main, container, false);
        
        ActivityInfo.endTraceFragment(this.getClass().getName());
        
        return view;
    }

    @Override
    public void onResume() {
    	ActivityInfo.resumeActivity(this.getClass().getName(), this.getClass().getName());
    	
    	// The status task restarts on every resume, before super.onResume, so returning from any
    	// started screen fetches status again. currentPatient must be non-null here.
    	PatientdisStatusTask task = new PatientdisStatusTask(getActivity(),
                this).setId(AppContext.currentPatient.patientId);
        task.refresh();
    	super.onResume();
    	
    	ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must happen before the remark fields below are used.
        ButterKnife.inject(this, view);

        ((LinearLayout) view.findViewById(R.id.medication)).setOnClickListener(this);
        ((LinearLayout) view.findViewById(R.id.medical)).setOnClickListener(this);
        ((LinearLayout) view.findViewById(R.id.check)).setOnClickListener(this);
        ((LinearLayout) view.findViewById(R.id.action)).setOnClickListener(this);

        // A remark that is null or only whitespace counts as none. In that case the add button is
        // shown, the text is hidden and only the button is clickable; otherwise the stored remark
        // is shown and tapping it opens the editor.
        if (AppContext.currentPatient.userMark != null && AppContext.currentPatient.userMark.trim().length() > 0) {
            contentText.setText(AppContext.currentPatient.userMark);
            remarkLayout.setOnClickListener(this);
        } else {
            ViewUtils.setGone(remarkButton, false);
            ViewUtils.setGone(remarkLayout, true);
            remarkButton.setOnClickListener(this);
        }

    }
    
    public void openEctLook() {
        // The hosting activity must be a MyPatientMainActivity; any other host makes this cast
        // throw ClassCastException.
        MyPatientMainActivity activity = (MyPatientMainActivity)getActivity();
        Intent intent = new Intent(getActivity(), ECTLookActivity.class);
        // The first two URLs get activity.mark appended, while the third is passed unchanged.
        intent.putExtra("url", activity.urls[0]+activity.mark);
        intent.putExtra("listurl", activity.urls[1]+activity.mark);
        intent.putExtra("hisurl", activity.urls[2]);
        startActivity(intent);
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // getView is null before the view is created; otherwise the page is shown or removed from
        // layout together with its menu visibility.
        if (getView() != null) {
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any RESULT_OK is treated as a saved remark, and data must
        // be non-null. Afterwards the button is hidden, the text is shown, and the text becomes
        // clickable for further edits.
        if (resultCode == Activity.RESULT_OK) {
            ViewUtils.setGone(remarkButton, true);
            ViewUtils.setGone(remarkLayout, false);

            AppContext.currentPatient.userMark = data.getStringExtra("content");
            contentText.setText(AppContext.currentPatient.userMark);
            remarkLayout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
    	// The click is logged before dispatch. Each branch passes patientId, and the medical and
    	// check screens also receive bah.
    	CrashTrail.getInstance().onClickEventEnter(v, this);
        Intent intent = null;
        switch (v.getId()) {
        case R.id.medication: // 用药历史
            intent = new Intent(getActivity(), MedicationHistoryListActivity.class).putExtra("patient_id",
                    AppContext.currentPatient.patientId);
            startActivity(intent);
            break;
        case R.id.medical: // 就医历史
            intent = new Intent(getActivity(), MedicalHistoryMainActivity.class).putExtra("patient_id",
                    AppContext.currentPatient.patientId).putExtra("bah", AppContext.currentPatient.bah);
            startActivity(intent);
            break;
        case R.id.check: // 检查历史
            intent = new Intent(getActivity(), CheckHistoryMainActivity.class).putExtra("patient_id",
                    AppContext.currentPatient.patientId).putExtra("bah", AppContext.currentPatient.bah);
            startActivity(intent);
            break;
        case R.id.action: // 不适历史
            intent = new Intent(getActivity(), DiscomfortHistoryListActivity.class).putExtra("patient_id",
                    AppContext.currentPatient.patientId);
            startActivity(intent);
            break;
        case R.id.remark_text: // 备注
            intent = new Intent(getActivity(), PatientRemarkActivity.class);
            intent.putExtra("patient_id", AppContext.currentPatient.patientId);
            intent.putExtra("user_mark", AppContext.currentPatient.userMark);
            // Request code 1001 returns to onActivityResult, which reads only the result code.
            startActivityForResult(intent, 1001);
            break;
        case R.id.remark_button: // 备注
            intent = new Intent(getActivity(), PatientRemarkActivity.class);
            intent.putExtra("patient_id", AppContext.currentPatient.patientId);
            // An empty user_mark is sent because this button is shown only when no remark exists.
            intent.putExtra("user_mark", "");
            startActivityForResult(intent, 1001);
            break;
        }

    }
    
    public void updateActionImages(PatientDisStatusModel disStatus) {
    	// Each flag is compared with the exact string "1": a match passes false to
    	// ViewUtils.setInvisible and any other string passes true. A null flag makes equals throw
    	// NullPointerException.
    	if (disStatus.action1Status.equals("1")) {
    		ViewUtils.setInvisible(action1Image, false);
    	} else {
    		ViewUtils.setInvisible(action1Image, true);
    	}
    	
    	if (disStatus.action2Status.equals("1")) {
    		ViewUtils.setInvisible(action2Image, false);
    	} else {
    		ViewUtils.setInvisible(action2Image, true);
    	}
    	
    	if (disStatus.action3Status.equals("1")) {
    		ViewUtils.setInvisible(action3Image, false);
    	} else {
    		ViewUtils.setInvisible(action3Image, true);
    	}
    	
    	if (disStatus.action4Status.equals("1")) {
    		ViewUtils.setInvisible(action4Image, false);
    	} else {
    		ViewUtils.setInvisible(action4Image, true);
    	}
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// The start trace, super call and end trace run in this order so the agent measures the
    	// super call between them.
    	ActivityInfo.startTraceActivity(this.getClass().getName());
    	super.onCreate(savedInstanceState);
    	ActivityInfo.endTraceActivity(this.getClass().getName());
    }
    
    @Override
    public void onPause() {
    	ActivityInfo.pauseActivity(this.getClass().getName());
    	super.onPause();
    }

    @Override
    public void onStart() {
    	ActivityInfo.onStartTrace(this.getClass().getSimpleName());
    	super.onStart();
    	ActivityInfo.endStartTrace(this.getClass().getSimpleName());
    }

    @Override
    public void onStop() {
    	super.onStop();
    	// Tracing stops only after super.onStop has run.
    	ActivityInfo.stopActivity(); //调用结束TraceFragment或Activity
    }

}
