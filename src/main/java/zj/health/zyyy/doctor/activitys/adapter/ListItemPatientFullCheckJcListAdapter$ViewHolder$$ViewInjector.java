/*
 * Binds the title and date text views of a row into
 * ListItemPatientFullCheckJcListAdapter.ViewHolder, and clears them. ButterKnife.inject in the
 * holder's constructor reaches inject.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemPatientFullCheckJcListAdapter$ViewHolder$$ViewInjector {
  /**
   * Fills listText from id key and listDate from list_date. If either id is missing from source,
   * the method throws IllegalStateException.
   */
  public static void inject(final ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.adapter.ListItemPatientFullCheckJcListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427720' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listText = (TextView)view;
    view = finder.findById(source, R.id.list_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427988' for field 'list_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listDate = (TextView)view;
  }

  /**
   * Nulls both fields so the holder drops its views.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.adapter.ListItemPatientFullCheckJcListAdapter.ViewHolder target) {
    target.listText = null;
    target.listDate = null;
  }
}
