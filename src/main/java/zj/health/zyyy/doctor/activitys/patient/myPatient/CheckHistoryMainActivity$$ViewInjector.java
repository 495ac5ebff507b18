/*
 * Binds CheckHistoryMainActivity's two tab buttons, the view under each one and the fragment
 * container. It also wires each button's click to showFirstTab or showSecondTab. Every lookup is
 * required and throws IllegalStateException when the layout lacks the id. reset nulls the same
 * five fields but leaves the click listeners on the views.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

public class CheckHistoryMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.activity_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427557' for field 'activity_1' and method 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.firstTabButton = (android.widget.Button) view;
    // The listener holds the target activity, captured as final, and records the click with
    // CrashTrail before switching tabs.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, CheckHistoryMainActivity.class);
          target.showFirstTab();
        }
      });
    view = finder.findById(source, R.id.activity_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427559' for field 'activity_3' and method 'activity_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.secondTabButton = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          CrashTrail.getInstance().onClickEventEnter(v, CheckHistoryMainActivity.class);
          target.showSecondTab();
        }
      });
    // The views under the tabs are stored as plain Views with no cast, and the activity toggles
    // them with ViewUtils.setGone on each tab change.
    view = finder.findById(source, R.id.activity_1_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427765' for field 'activity_1_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.firstTabView = view;
    view = finder.findById(source, R.id.activity_3_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427768' for field 'activity_3_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.secondTabView = view;
    // This FrameLayout is the parent the pager adapter places both tab fragments into, so its id
    // also feeds the fragments' tags.
    view = finder.findById(source, R.id.mContainer);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fragmentContainer = (android.widget.FrameLayout) view;
  }

  /**
   * After reset the listeners set in inject are still attached and still call into target on a
   * click.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryMainActivity target) {
    target.firstTabButton = null;
    target.secondTabButton = null;
    target.firstTabView = null;
    target.secondTabView = null;
    target.fragmentContainer = null;
  }
}
