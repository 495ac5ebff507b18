/*
 * Looks up R.id.poistion in source and stores it as a TextView in the holder's position field,
 * throwing IllegalStateException if the view is missing; reset clears the field.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemAskOnlinePoistionListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemAskOnlinePoistionListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.poistion);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.poistion + "' for field 'poistion' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The id is spelled poistion while the field is position.
    target.position = (TextView) view;
  }

  public static void reset(ListItemAskOnlinePoistionListAdapter.ViewHolder target) {
    target.position = null;
  }
}
