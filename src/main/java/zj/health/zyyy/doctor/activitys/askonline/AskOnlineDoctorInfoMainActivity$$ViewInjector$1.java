package zj.health.zyyy.doctor.activitys.askonline;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Back-button listener made by the view injector. It forwards to goBack, which finishes the
 * activity.
 */
@Instrumented
final class AskOnlineDoctorInfoMainActivity$$ViewInjector$1 implements View.OnClickListener {
    final AskOnlineDoctorInfoMainActivity inActivity;

    AskOnlineDoctorInfoMainActivity$$ViewInjector$1(AskOnlineDoctorInfoMainActivity inActivity) {
        super();
        this.inActivity = inActivity;
    }

    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, AskOnlineDoctorInfoMainActivity.class);
        inActivity.goBack();
    }
}
