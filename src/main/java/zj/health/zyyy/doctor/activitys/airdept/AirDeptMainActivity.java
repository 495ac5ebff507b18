/*
 * Shows a three-tab question screen. The type field selects the tab: 0 shows all questions, 1
 * shows the user's own questions and 2 shows help, and each tab swaps a fragment into
 * fragment_container. type and questionNewSize are saved across recreation through
 * InstanceStateHelper, so onCreate reopens the last tab. Each time the screen resumes, a
 * background task reads the user's image consulting records and shows the enabled count on a
 * badge. The screen registers with the event bus while resumed and unregisters on pause.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class AirDeptMainActivity extends BaseFragmentActivity implements View.OnClickListener {
    View layoutMessage;
    Button action1Button;
    Button action2Button;
    Button action3Button;
    TextView newNumText;
    DeptAllQuestionFragment allQuestionFragment;
    DeptMyQuestionPushFragment myQuestionFragment;
    int type = 0;
    int questionNewSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(
                AirDeptMainActivity.this.getClass().getName());
        super.onCreate(savedInstanceState);
        // This must run before showTab(type) below, or a recreated screen would always open on tab
        // 0.
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.activity_dept_air_main);
        // Fills the button and view fields. bindClickListeners and showTab read them, so this must
        // come first.
        ButterKnife.inject(this);
        bindClickListeners();
        showTab(type);
        ActivityInfo.endTraceActivity(
                AirDeptMainActivity.this.getClass().getName());
    }

    private void bindClickListeners() {
        action1Button.setOnClickListener(this);
        action2Button.setOnClickListener(this);
        action3Button.setOnClickListener(this);
        // Marks the button of the restored tab as selected, so a recreated screen highlights the
        // tab it reopens on.
        action1Button.setSelected(type == 0);
        action2Button.setSelected(type == 1);
        action3Button.setSelected(type == 2);
    }

    /**
     * Closes the screen and stores "1" under "system_tip".
     */
    void dismissTip() {
        finish();
        AppConfig.getInstance(this).putProperty("system_tip", "1");
    }

    /**
     * Hides the banner and stores "1" under "help_air_tip". showTab then keeps the banner hidden
     * on later visits to the help tab.
     */
    void hideHelpTip() {
        ViewUtils.setGone(layoutMessage, true);
        AppConfig.getInstance(this).putProperty("help_air_tip", "1");
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v,this);
        // Tapping the tab that is already shown does nothing. The default branch handles action_3
        // and any other view id this listener is attached to.
        switch (v.getId()) {
            case R.id.action_1:
                if (type != 0) {
                    type = 0;
                    action1Button.setSelected(true);
                    action2Button.setSelected(false);
                    action3Button.setSelected(false);
                    showTab(type);
                }
                break;
            case R.id.action_2:
                if (type != 1) {
                    type = 1;
                    action1Button.setSelected(false);
                    action2Button.setSelected(true);
                    action3Button.setSelected(false);
                    showTab(type);
                }
                break;
            default:
                if (type != 2) {
                    type = 2;
                    action1Button.setSelected(false);
                    action2Button.setSelected(false);
                    action3Button.setSelected(true);
                    showTab(type);
                }
                break;
        }
    }

    /**
     * Replaces the fragment in fragment_container each time it runs, with a new fragment taken
     * from that tab's static factory. The message banner is hidden on tabs 0 and 1. On any other
     * position it is shown only while help_air_tip is unset or "0".
     */
    private void showTab(int position) {
        if (position == 0) {
            ViewUtils.setGone(layoutMessage, true);
            allQuestionFragment = DeptAllQuestionFragment.ensureItems();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    allQuestionFragment).commit();
        }
        else if (position == 1) {
            ViewUtils.setGone(layoutMessage, true);
            myQuestionFragment = DeptMyQuestionPushFragment.loadNextPage();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    myQuestionFragment).commit();
        }
        else {
            // help
            String tip = AppConfig.getInstance(this).getProperty("help_air_tip");
            // show the help tip until it has been closed once
            if (tip == null || "0".equals(tip)) {
                ViewUtils.setGone(layoutMessage, false);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    DeptHelpQuestionPushFragment.loadNextPage()).commit();
        }
    }

    /**
     * super runs first, and then the two fields are added to the same Bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(
                AirDeptMainActivity.this.getClass().getName(),
                AirDeptMainActivity.this.getClass().getName());
        super.onResume();
        // Balanced by unregister in onPause, so the activity receives bus events only while it is
        // resumed.
        BusProvider.getInstance().register(this);
        // Runs on every resume, so the badge is refreshed after returning from another screen. The
        // current user name is passed as params[0].
        new QueryImageConsultingDBContact().execute(new String[]{AppConfig.getInstance(this).getUserName()});
        ActivityInfo.endResumeTrace(AirDeptMainActivity.this.getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(
                AirDeptMainActivity.this.getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * A raw AsyncTask: the query runs in doInBackground and the badge is updated in onPostExecute.
     */
    class QueryImageConsultingDBContact extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] params) {
            return queryConsultings((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            showConsultingCount((List) result);
        }

        protected List queryConsultings(String... params) {
            return ImageConsultingDB.queryAll(AirDeptMainActivity.this, params[0]);
        }

        /**
         * Counts the records whose enable equals "1". A null list leaves the badge as it was. For
         * example, three records with enable values "1", "0" and "1" give a count of 2.
         */
        protected void showConsultingCount(List result) {
            super.onPostExecute(result);
            if (result != null) {
                int newSize = 0;
                for (int i = 0; i < result.size(); i++) {
                    if (((ImageConsultingDB) result.get(i)).enable.equals("1")) {
                        newSize++;
                    }
                }
                showNewCount(newSize);
            }
        }

        /**
         * A count from 1 to 99 shows the number, so 5 shows "5". Counts above 99 show "...", so
         * 120 shows "...". A count of 0 or less hides the badge.
         */
        private void showNewCount(int size) {
            if (size > 0 && size <= 99) {
                ViewUtils.setGone(newNumText, false);
                newNumText.setText(size + "");
            }
            else if (size > 99) {
                ViewUtils.setGone(newNumText, false);
                newNumText.setText("...");
            }
            else {
                ViewUtils.setGone(newNumText, true);
            }
        }
    }
}
