package zj.health.zyyy.doctor.activitys.airdept;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class ChangeDoctorActivity$$ViewInjector$1 implements View.OnClickListener {

    /**
     * This forwards clicks on header_right_btn to the activity's transpond.
     */
    ChangeDoctorActivity$$ViewInjector$1(ChangeDoctorActivity activity) {
        this.activity = activity;
    }

    final ChangeDoctorActivity activity;

    @Override
    public void onClick(View view) {
        // The click is recorded before transpond runs, so it is logged even if transpond throws.
        CrashTrail.getInstance().onClickEventEnter(view, ChangeDoctorActivity.class);
        activity.transpond();
    }
}
