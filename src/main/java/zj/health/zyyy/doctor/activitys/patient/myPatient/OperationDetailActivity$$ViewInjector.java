/*
 * Binds the three text views of OperationDetailActivity by id from source, and reset clears those
 * references again. Each lookup throws IllegalStateException as soon as its view is not found, so
 * the layout the activity sets must contain textview_name, content_edit and create_time.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class OperationDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.OperationDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.textview_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427587' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.content_edit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427589' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (android.widget.TextView) view;
    view = finder.findById(source, R.id.create_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427605' for field 'create_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.create_time = (android.widget.TextView) view;
  }

  /**
   * Nulls each bound view so the activity no longer holds them; until inject runs again, a call to
   * showDetail would throw NullPointerException.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.OperationDetailActivity target) {
    target.name = null;
    target.content = null;
    target.create_time = null;
  }
}
