/*
 * Binds MedicalHistoryFragment's list, empty label and progress bar from the given root view, and
 * throws IllegalStateException naming the field when any of them is missing. reset sets all three
 * fields back to null.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MedicalHistoryFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MedicalHistoryFragment target, Object source) {
    View view;
    // The list and empty views use platform ids, so the layout must declare @android:id/list and
    // @android:id/empty.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView)view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (TextView)view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427364' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (ProgressBar)view;
  }
  
  public static void reset(MedicalHistoryFragment target) {
    target.listView = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
