package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler that the injector binds for the "check" method. Every click just calls openEctLook
 * on the fragment.
 */
@Instrumented
final class MyPatient2NotesMainFragment$$ViewInjector$1 implements View.OnClickListener {
  final MyPatient2NotesMainFragment fragment;
  MyPatient2NotesMainFragment$$ViewInjector$1(MyPatient2NotesMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view){
    CrashTrail.getInstance().onClickEventEnter(view, MyPatient2NotesMainFragment.class);
    fragment.openEctLook();
  }
}
