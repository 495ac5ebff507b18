/*
 * Binds the four text views of OperationRecordDetailActivity by id from source, and reset clears
 * them again. Each lookup throws IllegalStateException when its view is missing, so the
 * record-detail layout must contain check_name, fee, pay_statue and create_time.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class OperationRecordDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.OperationRecordDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.check_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427858' for field 'check_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.check_name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427859' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pay_statue);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427860' for field 'pay_statue' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pay_statue = (android.widget.TextView) view;
    // Uses the same create_time id as OperationDetailActivity's view injector; each activity looks
    // it up only within its own source.
    view = finder.findById(source, R.id.create_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427605' for field 'create_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.create_time = (android.widget.TextView) view;
  }

  /**
   * After reset all four fields are null, so showDetail would throw NullPointerException until
   * inject runs again.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.OperationRecordDetailActivity target) {
    target.check_name = null;
    target.fee = null;
    target.pay_statue = null;
    target.create_time = null;
  }
}
