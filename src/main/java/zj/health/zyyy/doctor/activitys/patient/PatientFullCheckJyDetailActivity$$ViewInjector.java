/*
 * Binds the lab detail activity's three header TextViews and its ScrollListView by id through the
 * ButterKnife finder. It throws IllegalStateException on the first id not found, leaving later
 * fields unset.
 */
package zj.health.zyyy.doctor.activitys.patient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.ui.ScrollListView;

public class PatientFullCheckJyDetailActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, PatientFullCheckJyDetailActivity target, Object source)
  {
    // The three text views receive examinAim, diagnosis and checkTime in loadDetail, in that
    // order.
    View view = finder.findById(source, R.id.report_patient_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427773' for field 'report_patient_title' was not found. If this view is optional add '@Optional' annotation.");
    }

    target.reportPatientTitleView = (TextView) view;
    view = finder.findById(source, R.id.report_patient_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427774' for field 'report_patient_content' was not found. If this view is optional add '@Optional' annotation.");
    }

    target.reportPatientContentView = (TextView) view;
    view = finder.findById(source, R.id.report_patient_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427775' for field 'report_patient_time' was not found. If this view is optional add '@Optional' annotation.");
    }

    target.reportPatientTimeView = (TextView) view;
    // R.id.list must hold a ScrollListView, since the cast throws ClassCastException for any other
    // view type. showListItems sets this list's adapter.
    view = finder.findById(source, R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427350' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }

    target.scrollListView = (ScrollListView) view;
  }

  /**
   * Nulls every field that inject set. showListItems and loadDetail would throw
   * NullPointerException if run afterwards.
   */
  public static void reset(PatientFullCheckJyDetailActivity target)
  {
    target.reportPatientTitleView = null;
    target.reportPatientContentView = null;
    target.reportPatientTimeView = null;
    target.scrollListView = null;
  }
}
