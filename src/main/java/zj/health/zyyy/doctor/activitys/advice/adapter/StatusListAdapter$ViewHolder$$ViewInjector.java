/*
 * Looks up the single key TextView of a StatusListAdapter row and stores it in listText, throwing
 * IllegalStateException if the layout lacks it; reset clears the field.
 */
package zj.health.zyyy.doctor.activitys.advice.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class StatusListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.advice.adapter.StatusListAdapter.ViewHolder target, Object source) {
    View view;
    // The row layout must contain this id as a TextView, or the cast below throws
    // ClassCastException.
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427720' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listText = (TextView) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.advice.adapter.StatusListAdapter.ViewHolder target) {
    target.listText = null;
  }
}
