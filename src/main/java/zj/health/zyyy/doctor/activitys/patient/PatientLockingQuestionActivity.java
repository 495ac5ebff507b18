/*
 * Lets the user pick a security question from AppContext.cachedList, type an answer and submit it
 * with the sign password through LockingSettingTask. When the task reports success, the activity
 * opens ManagePatientMainActivity and finishes. questionId and signPsw are kept across recreation
 * through InstanceStateHelper. Three nested listeners share the activity's fields:
 * ShowQuestionsClick reveals the question list, QuestionPickClick records the chosen question and
 * hides the list again, and AnswerWatcher enables the submit button only while the answer is
 * non-empty.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.List;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemLockQuestionListAdapter;
import zj.health.zyyy.doctor.activitys.patient.lockView.task.LockingSettingTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.model.PatientLockQuestionModel;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

@Instrumented
public class PatientLockingQuestionActivity extends BaseLoadingActivity {
	Button submitButton;
    ListView listView;
    EditText answerEdit;
	TextView contentText;
	LinearLayout questionLayout;
    /**
     * A raw list whose items are cast to PatientLockQuestionModel wherever they are read.
     */
    List questions;
    /**
     * Stays 0 when the cached list is null or empty, and in that case 0 is what submit sends.
     */
    int questionId = 0;
    /**
     * On a first launch this comes from the intent extra "sign_psw"; after recreation it comes
     * from the saved bundle.
     */
    String signPsw;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_patient_set_lock_question);
		// Must run before bindQuestions and addTextChangedListener, because both use the injected
		// views.
		ButterKnife.inject(this);
        restoreState(savedInstanceState);

        new HeaderView(this).setTitle(R.string.patient_set_lock_password);
        bindQuestions();
		answerEdit.addTextChangedListener(answerWatcher);
        ActivityInfo.endTraceActivity(getClass().getName());
	}

    /**
     * The intent extra is read only when there is no saved state, so after recreation the restored
     * value wins.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            signPsw = getIntent().getStringExtra("sign_psw");
        } else {
            InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    /**
     * With a null or empty list, no adapter or listeners are set and the content text is left as
     * it is. With three questions, the first one's text and id are shown, tapping the question
     * area shows the list, and picking item 2 switches to that question's id and text.
     */
    private void bindQuestions() {
        questions = AppContext.cachedList;
        if (questions != null && questions.size() > 0) {
            contentText.setText(((PatientLockQuestionModel)questions.get(0)).question);
            questionId = ((PatientLockQuestionModel)questions.get(0)).id;
            ListItemLockQuestionListAdapter listItemLockQuestionListAdapter = new ListItemLockQuestionListAdapter(this,questions);
            listView.setAdapter(listItemLockQuestionListAdapter);
            questionLayout.setOnClickListener(new ShowQuestionsClick(this));
            listView.setOnItemClickListener(new QuestionPickClick(this));
        }
    }

	/**
	 * Any non-empty text counts as an answer, including text made only of spaces.
	 */
	final boolean hasAnswer() {
		return !TextUtils.isEmpty(answerEdit.getText());
	}

    /**
     * Created when the activity object is constructed, so it already exists when onCreate
     * registers it.
     */
    private TextWatcher answerWatcher = new AnswerWatcher(this);

	public void onSubmit() {
        submit();
	}

    /**
     * Sends the current answer text, the selected questionId and signPsw; refresh starts the
     * request.
     */
    private void submit(){
        new LockingSettingTask(this, this)
                .setAnswerAndPassword(answerEdit.getText().toString(),questionId,signPsw)
                .refresh();
    }

    /**
     * Casts the result to String, so any other result type throws ClassCastException.
     */
    @Override
    public void onSuccess(Object data) {
        onSubmitted((String) data);
    }

    /**
     * finish removes this screen, so pressing Back from the new screen does not return to the
     * question form.
     */
    public void onSubmitted(String text) {
        startActivity(new Intent(this, ManagePatientMainActivity.class));
        finish();
    }

	@Instrumented
	static class ShowQuestionsClick implements View.OnClickListener {
	  final PatientLockingQuestionActivity activity;

	  ShowQuestionsClick(PatientLockingQuestionActivity activity) {
	    this.activity = activity;
	  }

	  @Override
	  public void onClick(View view) {
	        CrashTrail.getInstance().onClickEventEnter(view, PatientLockingQuestionActivity.class);

	    activity.listView.setVisibility(View.VISIBLE);
	  }

	}

	@Instrumented
	static class QuestionPickClick implements AdapterView.OnItemClickListener {
	  final PatientLockingQuestionActivity activity;

	  QuestionPickClick(PatientLockingQuestionActivity activity) {
	    this.activity = activity;
	  }

	  @Override
	  public void onItemClick(AdapterView adapterView, View view, int i, long l) {
	       CrashTrail.getInstance().onItemClickEnter(view, i, PatientLockingQuestionActivity.class);
	      activity.questionId = ((PatientLockQuestionModel)activity.questions.get(i)).id;
	      activity.listView.setVisibility(View.GONE);
	      activity.contentText.setText(((PatientLockQuestionModel)activity.questions.get(i)).question);
	  }

	}

	/**
	 * Runs after every edit. For example, deleting the last character disables the submit button,
	 * and typing one character enables it again.
	 */
	static class AnswerWatcher extends TextWatcherAdapter {
	  final PatientLockingQuestionActivity activity;

	  AnswerWatcher(PatientLockingQuestionActivity activity) {
	    this.activity = activity;
	  }

	  @Override public void afterTextChanged(Editable s) {
	   activity.submitButton.setEnabled(activity.hasAnswer());
	  }

	}
}
