/*
 * Binds RegisterResultActivity's button and four text views from the layout by id and wires the
 * submit button to goHome through GoHomeClick. inject looks up each view in turn and throws
 * IllegalStateException as soon as one is missing, leaving the views already bound in place. reset
 * sets all five fields back to null, dropping the references to the views. GoHomeClick holds the
 * activity and, on each click, records the event with the crash trail before calling goHome.
 */
package zj.health.zyyy.doctor.activitys.register;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class RegisterResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterResultActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'Back' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the submit id names a Button in the layout; any other view type throws
    // ClassCastException.
    target.submitButton = (Button) view;
    // The listener goes on right after the field is set, so a later missing view still leaves the
    // button working.
    view.setOnClickListener(new GoHomeClick(target));
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427403' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userNameView = (TextView) view;
    view = finder.findById(source, R.id.user_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427758' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userCardView = (TextView) view;
    view = finder.findById(source, R.id.user_data);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427906' for field 'user_data' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userDateView = (TextView) view;
    view = finder.findById(source, R.id.user_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427905' for field 'user_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userTimeView = (TextView) view;
  }

  public static void reset(RegisterResultActivity target) {
    target.submitButton = null;
    target.userNameView = null;
    target.userCardView = null;
    target.userDateView = null;
    target.userTimeView = null;
  }

  /**
   * Holds a strong reference to the activity for as long as the button keeps this listener.
   */
  @Instrumented
  static final class GoHomeClick implements View.OnClickListener {
      final RegisterResultActivity target;

      GoHomeClick(RegisterResultActivity activity) {
          this.target = activity;
      }

      @Override
      public void onClick(View view) {
          // Logging comes first, so the click is recorded even if goHome then throws.
          CrashTrail.getInstance().onClickEventEnter(view, RegisterResultActivity.class);
          this.target.goHome();
      }
  }
}
