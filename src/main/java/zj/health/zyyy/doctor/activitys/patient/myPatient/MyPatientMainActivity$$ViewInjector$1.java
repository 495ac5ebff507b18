package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Listener for the first tab button; it records the click in the crash trail, then shows the first
 * tab.
 */
@Instrumented
final class MyPatientMainActivity$$ViewInjector$1 implements View.OnClickListener {
            final MyPatientMainActivity activity;

            MyPatientMainActivity$$ViewInjector$1(MyPatientMainActivity activity) {
                this.activity = activity;
            }

            @Override public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view,MyPatientMainActivity.class);
                activity.showFirstTab();
            }


        }
