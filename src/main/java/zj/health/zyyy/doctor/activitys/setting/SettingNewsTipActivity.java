/*
 * Shows and changes three notification preferences: push, sound and do-not-disturb. Each is kept
 * in AppConfig as an encrypted string. onCreate reads the stored values to set the toggles, and
 * hides the sound and do-not-disturb rows while push is off. A click reverts the toggle and starts
 * a UserSettingTask asking for the new value; applySetting is where a value is saved and the
 * toggle and rows are updated. onSuccess forwards task results to onTaskSuccess as a String.
 */
package zj.health.zyyy.doctor.activitys.setting;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.AppConfig;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.setting.task.UserSettingTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class SettingNewsTipActivity extends BaseLoadingActivity {

    /**
     * Set in onCreate, and applySetting dereferences it, so applySetting must not run before
     * onCreate.
     */
    private AppConfig appConfig;

    @Override
    public void onSuccess(Object info) {
        // The cast assumes each result delivered here is a String; any other type throws
        // ClassCastException.
        onTaskSuccess((String) info);
    }

    /**
     * These view fields are assigned by the view injector during ButterKnife.inject, and are null
     * before that and after reset.
     */
    ToggleButton pushToggle;
    ToggleButton soundToggle;
    ToggleButton disturbToggle;

    RelativeLayout pushLayout;
    RelativeLayout soundLayout;
    RelativeLayout disturbLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_news_tip);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.setting_news_tip_title);
        appConfig = AppConfig.getInstance(this);

        // Anything other than exactly "1" counts as off, including a null value, because
        // "1".equals(null) is false.
        if(!"1".equals(appConfig.getDecryptedValue("is_push"))){
            pushToggle.setChecked(false);
            ViewUtils.setGone(soundLayout, true);
            ViewUtils.setGone(disturbLayout, true);
        }else{
            pushToggle.setChecked(true);
        }
        if(!"1".equals(appConfig.getDecryptedValue("is_sound"))){
            soundToggle.setChecked(false);
        }else{
            soundToggle.setChecked(true);
        }

        if(!"1".equals(appConfig.getDecryptedValue("is_disturb"))){
            disturbToggle.setChecked(false);
        }else{
            disturbToggle.setChecked(true);
        }
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * A ToggleButton flips its own checked state before the click listener runs, so isChecked here
     * is the user's new choice. The toggle is set back to its previous state, and the task asks
     * for the new one: "1" when the user switched push on, "0" when they switched it off.
     */
    public void togglePush(){
        if(pushToggle.isChecked()){
            pushToggle.setChecked(false);
            new UserSettingTask(this, this).setPush("1").refresh();
        }else{
            pushToggle.setChecked(true);
            new UserSettingTask(this, this).setPush("0").refresh();
        }


    }

    /**
     * Same pattern as togglePush: revert the toggle, then request "1" if sound was just switched
     * on, or "0" if it was switched off.
     */
    public  void toggleSound(){
        if(soundToggle.isChecked()){
            soundToggle.setChecked(false);
            new UserSettingTask(this, this).setSound("1").refresh();
        }else{
            soundToggle.setChecked(true);
            new UserSettingTask(this, this).setSound("0").refresh();
        }
    }

    /**
     * Same revert-then-request pattern, sending "1" or "0" for do-not-disturb.
     */
    public  void toggleDisturb(){
        if(disturbToggle.isChecked()){
            disturbToggle.setChecked(false);
            new UserSettingTask(this, this).setDisturb("1").refresh();
        }else{
            disturbToggle.setChecked(true);
            new UserSettingTask(this, this).setDisturb("0").refresh();
        }
    }

    /**
     * Receives the String that onSuccess forwards. The body is empty, so the toggles and stored
     * values change only through applySetting.
     */
    public void onTaskSuccess(String type){
    }

    // type: 1 = push, 2 = sound, 4 = do-not-disturb; state "1" means enabled
    public void applySetting(int type ,String state){
        // Push acts as the master switch. State "1" shows the sound and disturb rows, and any
        // other state hides them, which matches the layout onCreate builds from the stored value.
        // A type other than 1, 2 or 4, for example 3, matches no branch and stores nothing.
        if(type == 1){
            appConfig.putEncrypted("is_push", state);
            if("1".equals(state)){
                ViewUtils.setGone(soundLayout, false);
                ViewUtils.setGone(disturbLayout, false);
                pushToggle.setChecked(true);
            }else{
                pushToggle.setChecked(false);
                ViewUtils.setGone(soundLayout, true);
                ViewUtils.setGone(disturbLayout, true);
            }
        }else if(type == 2){
            // The sound and do-not-disturb branches only store the value and set their own toggle;
            // they never change row visibility.
            appConfig.putEncrypted("is_sound", state);
            if("1".equals(state)){
                soundToggle.setChecked(true);
            }else{
                soundToggle.setChecked(false);
            }
        }else if(type == 4){
            appConfig.putEncrypted("is_disturb", state);
            if("1".equals(state)){
                disturbToggle.setChecked(true);
            }else{
                disturbToggle.setChecked(false);
            }
        }
    }
}
