/*
 * Binds the header's right button of ChangeDeptActivity and routes its clicks to createDialog.
 * inject throws IllegalStateException if the button is absent. reset nulls the field but leaves
 * the listener on the view.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import zj.health.zyyy.doctor.R;

public class ChangeDeptActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChangeDeptActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_right_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427337' for field 'header_right_btn' and method 'transpond' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rightButton = (Button) view;
    view.setOnClickListener(new CreateDialogClick(target));
  }

  public static void reset(ChangeDeptActivity target) {
    target.rightButton = null;
  }

  @Instrumented
  static final class CreateDialogClick implements View.OnClickListener {
    final ChangeDeptActivity target;

    CreateDialogClick(ChangeDeptActivity target) {
      this.target = target;
    }

    @Override
    public void onClick(View view) {
      CrashTrail
          .getInstance()
          .onClickEventEnter(view, ChangeDeptActivity.class);
      target.createDialog();
    }
  }
}
