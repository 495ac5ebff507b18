/*
 * Binds the single text view of ListItemRegisterFacultyClassListAdapter.ViewHolder: inject looks
 * up the key view by id in source and stores it in keyText, and reset clears that field again.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemRegisterFacultyClassListAdapter$ViewHolder$$ViewInjector {
  /**
   * When the layout lacks the key view, this throws IllegalStateException, so a holder is never
   * left with a null keyText.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterFacultyClassListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427720' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyText = (TextView) view;
  }

  public static void reset(ListItemRegisterFacultyClassListAdapter.ViewHolder target) {
    target.keyText = null;
  }
}
