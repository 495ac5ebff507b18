/*
 * Binds the checkable contact adapter's letter-header holder. inject finds the text view in the
 * source through the finder and throws IllegalStateException if it is missing. reset clears the
 * field to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemContactCheckAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.adapter.ListItemContactCheckAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428012' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (android.widget.TextView) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.adapter.ListItemContactCheckAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
