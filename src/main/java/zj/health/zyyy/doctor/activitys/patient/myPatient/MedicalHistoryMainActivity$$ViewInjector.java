/*
 * Binds MedicalHistoryMainActivity's tab header, markers and containers by resource id, and wires
 * its two tab buttons. Each lookup throws IllegalStateException naming the field when its view is
 * absent, so the layout must contain all seven views. A click on the first button calls
 * selectFirstTab and a click on the other calls selectSecondTab, and both first report the click
 * to the crash trail. reset sets the seven fields to null but leaves the click listeners on the
 * views.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

public class MedicalHistoryMainActivity$$ViewInjector {
  /**
   * target is final so the anonymous click listeners can call back into it after inject returns.
   */
  public static void inject(ButterKnife.Finder finder, final MedicalHistoryMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.activity_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427557' for field 'activity_1' and method 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity1Button = (Button)view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View clicked) {
          CrashTrail.getInstance().onClickEventEnter(clicked, MedicalHistoryMainActivity.class);
target.selectFirstTab();
        }
      });
    view = finder.findById(source, R.id.activity_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427559' for field 'activity_3' and method 'activity_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity3Button = (Button)view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View clicked) {
          CrashTrail.getInstance().onClickEventEnter(clicked, MedicalHistoryMainActivity.class);
target.selectSecondTab();
        }
      });
    view = finder.findById(source, R.id.activity_1_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427765' for field 'activity_1_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Both markers are bound as plain Views, because the activity only toggles their visibility.
    target.activity1View = view;
    view = finder.findById(source, R.id.activity_3_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427768' for field 'activity_3_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity3View = view;
    view = finder.findById(source, R.id.mContainer);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This is the parent the pager adapter adds the tab fragments to.
    target.containerLayout = (FrameLayout)view;
    view = finder.findById(source, R.id.line);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427847' for field 'line' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The divider and frame2Layout are bound only so that onCreate can hide them.
    target.divider = view;
    view = finder.findById(source, R.id.frame_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427848' for field 'frame_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frame2Layout = (FrameLayout)view;
  }
  
  public static void reset(MedicalHistoryMainActivity target) {
    target.activity1Button = null;
    target.activity3Button = null;
    target.activity1View = null;
    target.activity3View = null;
    target.containerLayout = null;
    target.divider = null;
    target.frame2Layout = null;
  }
}
