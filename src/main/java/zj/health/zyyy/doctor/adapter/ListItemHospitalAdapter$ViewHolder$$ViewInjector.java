/*
 * Fills the holder's textView with the view found under R.id.key in the given source, failing at
 * once when that view is absent; reset sets the field back to null.
 */
package zj.health.zyyy.doctor.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemHospitalAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.adapter.ListItemHospitalAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    // A missing view raises an error instead of leaving a null field, so bindModel never reaches a
    // null textView through this lookup.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427720' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (TextView) view;
  }

  public static void reset(zj.health.zyyy.doctor.adapter.ListItemHospitalAdapter.ViewHolder target) {
    target.textView = null;
  }
}
