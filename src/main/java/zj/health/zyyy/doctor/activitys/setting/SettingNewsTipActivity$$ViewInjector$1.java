package zj.health.zyyy.doctor.activitys.setting;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class SettingNewsTipActivity$$ViewInjector$1 implements View.OnClickListener {
    final SettingNewsTipActivity target;

    SettingNewsTipActivity$$ViewInjector$1(SettingNewsTipActivity activity) {
        this.target = activity;
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, SettingNewsTipActivity.class);
        target.togglePush();
    }
}
