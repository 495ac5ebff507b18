/*
 * Shows the doctor's settings screen and routes each row to another screen or to a network task.
 * onCreate sets the layout, lets ButterKnife bind views and clicks, and sets the online-question
 * switch and the password row from AppConfig values. The switch starts a UserSettingTask and the
 * logout button starts a LoginOutTask, each built with this activity. Every success response
 * arrives in onSuccess as a logout result. onQuestionOnlineSaved writes a switch result back to
 * config and to the switch.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.AppConfig;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.setting.task.LoginOutTask;
import zj.health.zyyy.doctor.activitys.setting.task.UserSettingTask;
import zj.health.zyyy.doctor.activitys.user.UpdatePassActivity;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class SettingActivity extends BaseLoadingActivity {

    ToggleButton toggleButton;
    RelativeLayout activite3Layout;
    private AppConfig config;

    @Override
    public void onSuccess(Object response) {
        // Every success response is treated as a String and routed to the logout handler.
        onLogoutSuccess((String) response);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.egj_setting);
        ButterKnife
                .inject(this);
        new HeaderView(this).setTitle(R.string.setting);

        // config is kept in a field because the patient-setting, logout and switch-save methods
        // read it later, so they rely on onCreate having run.
        config = AppConfig.getInstance(this);
        String question_online = config.getDecryptedValue("question_online");
        // Only the exact string "1" checks the switch; null, "0" or any other value leaves it
        // unchecked.
        if ("1".equals(question_online)) {
            toggleButton.setChecked(true);
        } else {
            toggleButton.setChecked(false);
        }

        // The password row is hidden for this one hospital_id only; that value is read as a plain
        // property, unlike the decrypted user values above.
        if ("1972".equals(AppConfig.getInstance(this).getProperty("hospital_id"))) {
            ViewUtils.setGone(activite3Layout, true);
        }
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    public void toggleQuestionOnline() {
        // By the time the click arrives the ToggleButton has already flipped, so isChecked gives
        // the wanted state: checked sends "1" and unchecked sends "0".
        if (toggleButton.isChecked()) {
            new UserSettingTask(this, this).setOnOff("1")
                    .useInformationApi().refresh();
        } else {
            new UserSettingTask(this, this).setOnOff("0")
                    .useInformationApi().refresh();
        }
    }

    public void openGoodatSetting() {
        startActivity(new Intent(this,
                SettingGoodatActivity.class));
    }

    public void openNewsTipSetting() {
        startActivity(new Intent(this,
                SettingNewsTipActivity.class));
    }

    public void openMyPatientSetting() {
        String chronic_online = config.getDecryptedValue("chronic_online");
        // The values "0" and "2" show a toast instead of opening the screen; any other value,
        // including null, opens SettingMyPatientActivity.
        if ("0".equals(chronic_online) || "2".equals(chronic_online)) {
            Toaster.show(this, R.string.chronic_open);
        } else {
            startActivity(new Intent(this,
                    SettingMyPatientActivity.class));
        }
    }

    public void openUpdatePass() {
        startActivity(new Intent(this,
                UpdatePassActivity.class));
    }

    public void openScheduleList() {
        startActivity(new Intent(this,
                ScheduleListActivity.class));
    }

    public void openWorkloadStatistics() {
        startActivity(new Intent(this,
                WorkloadStatisticsActivity.class));
    }

    public void requestLogout() {
        // The decrypted login_id is passed unchanged, so a missing value reaches LoginOutTask as
        // whatever getDecryptedValue returned.
        String user_id = config.getDecryptedValue("login_id");
        new LoginOutTask(this, this).setUserId(user_id).refresh();
    }

    public void onLogoutSuccess(String response) {
        // Marks the user as logged out before leaving. It then opens HomeActivity with the exit
        // extra set to true and finishes this screen so it leaves the back stack.
        config.putEncrypted("login_status", "0");
        ActivityUtils.startWithIntentPut(this, HomeActivity.class, new ActivityUtils.OnIntentPutListener() {
            @Override
            public void apply(Intent intent) {
                intent.putExtra("exit", true);
            }
        });
        finish();
    }

    public void onQuestionOnlineSaved(String response) {
        // The server's response string is stored as is, and the switch follows the same rule as in
        // onCreate, where only "1" checks it.
        config.putEncrypted("question_online", response);

        if ("1".equals(response)) {
            toggleButton.setChecked(true);
        } else {
            toggleButton.setChecked(false);
        }
    }
}
