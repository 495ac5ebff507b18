/*
 * Binds the row's key text view onto a ViewHolder of the check-class list adapter. inject looks
 * the view up through the finder and throws when the id is absent, and reset drops the reference
 * again.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemMyPatientCheckClassListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ListItemMyPatientCheckClassListAdapter.ViewHolder target, Object source)
  {
    View view = finder.findById(source, R.id.key);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427720' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    target.key = ((TextView)view);
  }

  public static void reset(ListItemMyPatientCheckClassListAdapter.ViewHolder target)
  {
    target.key = null;
  }
}
