/*
 * Binds the four views MyPatient1AndroidChartsMainFragment needs onto its fields, and reset clears
 * them again. inject looks up each id through the ButterKnife finder in a fixed order and stops at
 * the first one that is missing.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dacer.androidcharts.LineView;

public class MyPatient1AndroidChartsMainFragment$$ViewInjector{
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatient1AndroidChartsMainFragment target, Object source){
    View view;
    // One view variable is reused for every lookup. A null result throws IllegalStateException
    // naming the id and the field, and any field later in the sequence stays unset.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'" + "16908298" + "\' for field \'" + "list"
          + "\' was not found. If this view is "
          + "optional add \'@Optional\' annotation.");
    }
    target.listView = (ListView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'" + "16908292" + "\' for field \'" + "empty"
          + "\' was not found. If this view is "
          + "optional add \'@Optional\' annotation.");
    }
    target.emptyView = (TextView) view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'" + "2131427364" + "\' for field \'" + "pb"
          + "\' was not found. If this view is "
          + "optional add \'@Optional\' annotation.");
    }
    target.progressBar = (ProgressBar) view;
    view = finder.findById(source, R.id.lineView);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'" + "2131427810" + "\' for field \'" + "lineView"
          + "\' was not found. If this view is "
          + "optional add \'@Optional\' annotation.");
    }
    // This cast, like those above it, throws ClassCastException if the layout holds a different
    // widget type under that id.
    target.lineView = (LineView) view;
  }
  /**
   * Drops the fragment's references to the four views, so any later use of them needs a fresh
   * inject.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatient1AndroidChartsMainFragment target){
    target.listView = null;
    target.emptyView = null;
    target.progressBar = null;
    target.lineView = null;
  }
}
