/*
 * Binds AirDeptMainActivity's views from the given source. Five views go into fields. The back
 * view and the close_title view get click listeners that call dismissTip and hideHelpTip. reset
 * clears only the five fields.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class AirDeptMainActivity$$ViewInjector {
  /**
   * Every lookup is required, so the first id that cannot be found stops injection with an
   * IllegalStateException. Views bound before that point stay assigned.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.airdept.AirDeptMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.layout_message);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427415' for field 'layout_message' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layoutMessage = view;
    view = finder.findById(source, R.id.action_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427411' for field 'action_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action1Button = (Button) view;
    view = finder.findById(source, R.id.action_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427412' for field 'action_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action2Button = (Button) view;
    view = finder.findById(source, R.id.action_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427413' for field 'action_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action3Button = (Button) view;
    view = finder.findById(source, R.id.new_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427414' for field 'new_num' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.newNumText = (TextView) view;
    // This view is only used to attach a listener. It is never stored, so reset has nothing to
    // clear for it.
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427336' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new DismissTipClick(target)
    );
    view = finder.findById(source, R.id.close_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427417' for method 'close_title' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new HideHelpTipClick(target)
    );
  }

  /**
   * Nulls only the fields set by inject. The listeners on back and close_title stay attached to
   * their views.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.airdept.AirDeptMainActivity target) {
    target.layoutMessage = null;
    target.action1Button = null;
    target.action2Button = null;
    target.action3Button = null;
    target.newNumText = null;
  }

  /**
   * Records the click with CrashTrail and then closes the screen through dismissTip.
   */
  @Instrumented
  static final class DismissTipClick implements android.view.View.OnClickListener {
    final AirDeptMainActivity activity;

    DismissTipClick(AirDeptMainActivity activity) { this.activity = activity; }

    @Override public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view, AirDeptMainActivity.class);
      activity.dismissTip();
    }

  }

  /**
   * Records the click with CrashTrail and then hides the help banner through hideHelpTip.
   */
  @Instrumented
  static final class HideHelpTipClick implements android.view.View.OnClickListener {
    final AirDeptMainActivity activity;

    HideHelpTipClick(AirDeptMainActivity activity) { this.activity = activity; }

    @Override public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view, AirDeptMainActivity.class);
      activity.hideHelpTip();
    }

  }
}
