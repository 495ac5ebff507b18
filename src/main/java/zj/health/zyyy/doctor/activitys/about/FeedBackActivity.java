/*
 * Collects feedback as a question and a contact, and keeps the submit button enabled only while
 * both inputs are non-empty. A click checks the inputs on the main thread and posts a result code
 * to the activity's handler. The handler then shows an error toast or starts FeedBackTask with the
 * two texts. ButterKnife.inject must run before the listeners are attached, because the three view
 * fields are null until then. onSuccess passes its String result to onSubmitted, whose body is
 * empty.
 */
package zj.health.zyyy.doctor.activitys.about;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.about.task.FeedBackTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.ValidUtils;

@Instrumented
@SuppressLint("HandlerLeak")
public class FeedBackActivity extends BaseLoadingActivity {

    Button submitButton;
    EditText questionInput;
    EditText nameInput;

    /**
     * One watcher is shared by both inputs, so an edit in either one checks both.
     */
    private TextWatcher textWatcher = new InputWatcher(this);

    @Override
    public void onSuccess(Object data) {

        // The result must be a String or the cast throws ClassCastException.
        onSubmitted((String) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_feedback);

        ButterKnife.inject(this);

        new HeaderView(this).setTitle(R.string.about_headertitle2);
        submitButton.setOnClickListener(new SubmitClick(this));
        questionInput.addTextChangedListener(textWatcher);
        nameInput.addTextChangedListener(textWatcher);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    /**
     * Created with the activity, before onCreate runs, and tied to the looper of the thread that
     * constructs it, so it is ready when SubmitClick posts to it.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new SubmitHandler(this);

    public void onSubmitted(String data) {

    }

    /**
     * True only when both inputs hold at least one character. Whitespace counts, so a question of
     * "  " enables the button, but SubmitClick then rejects it as empty.
     */
    final boolean isFormFilled() {
        return !(TextUtils.isEmpty(questionInput.getText()) || TextUtils.isEmpty(nameInput.getText()));
    }

    @Instrumented
    static class SubmitClick implements android.view.View.OnClickListener {
        final FeedBackActivity activity;

        SubmitClick(FeedBackActivity feedbackactivity) {
            activity = feedbackactivity;
        }

        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, FeedBackActivity.class);
              Message message = new Message();
                // Trimming makes a question made only of spaces count as empty, which gives code
                // 1.
                if(activity.questionInput.getText().toString().trim() == null || "".equals(activity.questionInput.getText().toString().trim())) {
                    message.what = 1;
                    activity.handler.sendMessage(message);
                } else
                if(!ValidUtils.isValidPhone(activity.nameInput.getText().toString()) && !ValidUtils.isEmail(activity.nameInput.getText().toString()))
                {
                    message.what = 2;
                    activity.handler.sendMessage(message);
                } else
                {
                    // Code 3 is sent only when the question is non-blank and the contact is valid.
                    message.what = 3;
                    activity.handler.sendMessage(message);
                }

        }
    }

    /**
     * Overrides only afterTextChanged; the other TextWatcher callbacks come from
     * TextWatcherAdapter.
     */
    static class InputWatcher extends TextWatcherAdapter {

        final FeedBackActivity activity;

        InputWatcher(FeedBackActivity feedbackactivity) {
            activity = feedbackactivity;
        }

        /**
         * Runs after every edit of either input, so the button state always matches isFormFilled.
         */
        public void afterTextChanged(Editable editable) {
            activity.submitButton.setEnabled(activity.isFormFilled());
        }
    }

    /**
     * Keeps a strong reference to the activity for as long as the handler exists.
     */
    static class SubmitHandler extends Handler {

        final FeedBackActivity activity;

        SubmitHandler(FeedBackActivity feedbackactivity) {
            activity = feedbackactivity;
        }

        /**
         * Codes come from SubmitClick. Codes 1 and 2 show a long toast, and 3 sends the
         * untrimmed texts through FeedBackTask. Any other code does nothing.
         */
        public void handleMessage(Message message) {
            switch (message.what) {
                default:
                    break;

                case 1:
                    Toast.makeText(activity.getApplicationContext(), R.string.feedback_question_empty, Toast.LENGTH_LONG).show();
                    break;

                case 2:
                    Toast.makeText(activity.getApplicationContext(), R.string.feedback_contact_invalid, Toast.LENGTH_LONG).show();
                    break;

                case 3:
                    (new FeedBackTask(activity, activity)).setFeedbackContent(activity.questionInput.getText().toString(), activity.nameInput.getText().toString()).refresh();
                    break;
            }
            super.handleMessage(message);
        }
    }
}
