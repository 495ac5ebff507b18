/*
 * Looks up the list, the empty text and the progress bar in a fragment's view and stores them in
 * the matching CheckHistoryFragment fields. Any lookup that finds nothing throws
 * IllegalStateException at once, and reset nulls the same three fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class CheckHistoryFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryFragment target, Object source) {
    View view;
    // A layout without one of these ids fails here, while the fragment's view is being bound,
    // rather than later as a NullPointerException inside the fragment.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (android.widget.ListView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427364' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (android.widget.ProgressBar) view;
  }

  /**
   * Nulls the three fields that inject set, so setLoaded and showHistoryList would fail until
   * inject runs again.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryFragment target) {
    target.listView = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
