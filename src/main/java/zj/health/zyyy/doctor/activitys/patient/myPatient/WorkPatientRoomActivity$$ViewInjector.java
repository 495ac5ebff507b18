/*
 * Binds the ward room screen's sticky-header list and empty-state view by id, and throws
 * IllegalStateException when either is missing, so a layout mismatch fails at bind time instead of
 * later as a null reference. reset drops both references.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class WorkPatientRoomActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WorkPatientRoomActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427350' for field 'tree' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (StickyListHeadersListView) view;
    view = finder.findById(source, R.id.empty_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427548' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The empty view is kept as a plain View because the activity only changes its visibility.
    target.emptyView = view;
  }

  public static void reset(WorkPatientRoomActivity target) {
    target.listView = null;
    target.emptyView = null;
  }
}
