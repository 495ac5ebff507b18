/*
 * Binds four views of ManagePatientFullCheckActivity and wires three of them to its methods:
 * patient_button to selectPatientTab, out_patient to selectOutPatientTab and back to close.
 * mContainer is only stored. Each lookup throws IllegalStateException when its view is missing, so
 * inject stops at the first absent id and leaves the later fields unset. Every click is first
 * reported to CrashTrail with the clicked view and the activity class and then forwarded. reset
 * nulls the four fields but leaves the listeners on the views.
 */
package zj.health.zyyy.doctor.activitys.patient;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;

public class ManagePatientFullCheckActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.ManagePatientFullCheckActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.patient_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427783' for field 'patient' and method 'patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientButton = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clickedView
        ) {
          // The click is reported before the forward, so it is recorded even if selectPatientTab
          // throws.
          CrashTrail.getInstance().onClickEventEnter(clickedView,ManagePatientFullCheckActivity.class);
          target.selectPatientTab();
        }
      }
    );
    view = finder.findById(source, R.id.out_patient);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427784' for field 'out_patient' and method 'out_patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.outPatientButton = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clickedView
        ) {
          CrashTrail.getInstance().onClickEventEnter(clickedView,ManagePatientFullCheckActivity.class);
          target.selectOutPatientTab();
        }
      }
    );
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427336' for field 'header_left_small' and method 'header_left_small' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This view is cast to ImageButton rather than Button, so any other widget type in the layout
    // throws ClassCastException.
    target.headerLeftButton = (android.widget.ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clickedView
        ) {
          CrashTrail.getInstance().onClickEventEnter(clickedView,ManagePatientFullCheckActivity.class);
          target.close();
        }
      }
    );
    view = finder.findById(source, R.id.mContainer);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The container is only stored here; the activity passes it to its pager adapter as the parent
    // for fragments.
    target.container = (android.widget.FrameLayout) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.patient.ManagePatientFullCheckActivity target) {
    target.patientButton = null;
    target.outPatientButton = null;
    target.headerLeftButton = null;
    target.container = null;
  }
}
