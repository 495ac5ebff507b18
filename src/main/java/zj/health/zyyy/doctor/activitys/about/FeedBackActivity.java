package zj.health.zyyy.doctor.activitys.about;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

@Instrumented
@SuppressLint("HandlerLeak")
public class FeedBackActivity extends BaseLoadingActivity {

    Button submitButton;
    EditText questionInput;
    EditText nameInput;

    /**
     * Created with the instance, before onCreate; one watcher serves both inputs.
     */
    private TextWatcher textWatcher = new FeedBackActivity$2(this);

    @Override
    public void onSuccess(Object data) {

        onSubmitted((String) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_feedback);

        ButterKnife.inject(this);

        new HeaderView(this).setTitle(R.string.about_headertitle2);
        // Listeners are attached only after injection, because the three fields are null until
        // then.
        submitButton.setOnClickListener(new FeedBackActivity$1(this));
        questionInput.addTextChangedListener(textWatcher);
        nameInput.addTextChangedListener(textWatcher);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new FeedBackActivity$3(this);

    public void onSubmitted(String data) {

    }

    /**
     * True only when both fields hold at least one character. Whitespace still counts, so the
     * button can be enabled while the click handler rejects a blank question.
     */
    final boolean isFormFilled() {
        return !(TextUtils.isEmpty(questionInput.getText()) || TextUtils.isEmpty(nameInput.getText()));
    }

}
