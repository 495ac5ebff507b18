/*
 * Shows the result of a submitted registration, the patient name, card, date and time, with a
 * button back to the home screen. onCreate restores the four strings from any saved bundle,
 * inflates the layout, binds the views, sets the header title and then fills the text views. The
 * order matters because showInfo reads views that exist only after ButterKnife.inject.
 * onSaveInstanceState stores the same strings, so a recreated activity can show them again.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.IntentUtils;

/**
 * 预约挂号 提交 显示界面
 */
@Instrumented
public class RegisterResultActivity extends BaseActivity {

    Button submitButton;
    TextView userNameView;
    TextView userCardView;
    TextView userDateView;
    TextView userTimeView;
    String name;
    String card;
    String date;
    String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The start and end trace calls bracket the whole creation, so new setup steps belong
        // between them.
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        restoreState(savedInstanceState);
        setContentView(R.layout.activity_register_result);
        ButterKnife.inject(this);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.register_result_tip_title);

        showInfo();

        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void showInfo() {
        // A null string shows as empty text.
        userNameView.setText(name);
        userCardView.setText(card);
        userDateView.setText(date);
        userTimeView.setText(time);
    }

    /**
     * Public so RegisterResultActivity$$ViewInjector.GoHomeClick can call it on a submit click. It passes no
     * extras to HomeActivity.
     */
    public void goHome() {
        IntentUtils.startWithIntentPut(RegisterResultActivity.this, HomeActivity.class, null);
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // super runs first, so the framework's own view state is in the bundle before the four
        // strings are added.
        InstanceStateHelper.saveInstanceState(this, outState);
    }
}
