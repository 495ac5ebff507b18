/*
 * Looks up the five TextViews of a PatientReservationAdapter row and assigns them to the
 * ViewHolder: department, doctor name, date, day and month. It throws IllegalStateException at the
 * first missing view, and reset nulls all five.
 */
package zj.health.zyyy.doctor.activitys.airdept.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PatientReservationAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PatientReservationAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.depart_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427998' for field 'depart_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.departName = (TextView) view;
    view = finder.findById(source, R.id.textview_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427587' for field 'textview_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameText = (TextView) view;
    // Reads R.id.date, the same id the patient question holder uses for its date.
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427588' for field 'textview_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateText = (TextView) view;
    view = finder.findById(source, R.id.tv_day);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427996' for field 'tv_day' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dayText = (TextView) view;
    view = finder.findById(source, R.id.tv_month);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427994' for field 'tv_month' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.monthText = (TextView) view;
  }

  /**
   * After reset the holder has no views, so it must be injected again before any bind.
   */
  public static void reset(PatientReservationAdapter.ViewHolder target) {
    target.departName = null;
    target.nameText = null;
    target.dateText = null;
    target.dayText = null;
    target.monthText = null;
  }
}
