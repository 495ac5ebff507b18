/*
 * Binds the fragment's progress bar, its empty view and its tree view from the inflated fragment
 * view, and throws IllegalStateException for any one that is missing. reset sets all three
 * references to null.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.yaming.widget.treeview.TreeView;

public class WorkPatientRoomFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WorkPatientRoomFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427364' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (ProgressBar) view;
    // This id comes from the platform's id space, so the layout must declare the empty view as
    // android:id/empty.
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'emptytxt' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyText = view;
    view = finder.findById(source, R.id.tree);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428033' for field 'tree' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.treeView = (TreeView) view;
  }

  public static void reset(WorkPatientRoomFragment target) {
    target.progressBar = null;
    target.emptyText = null;
    target.treeView = null;
  }
}
