/*
 * Binds the list view and empty view of AirHospitalListActivity. inject throws
 * IllegalStateException if either view is absent, and reset nulls both fields.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class AirHospitalListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AirHospitalListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427350' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
    // The empty view uses the platform's own id, so the layout must declare it as
    // android:id/empty.
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (TextView) view;
  }

  public static void reset(AirHospitalListActivity target) {
    target.listView = null;
    target.emptyView = null;
  }
}
