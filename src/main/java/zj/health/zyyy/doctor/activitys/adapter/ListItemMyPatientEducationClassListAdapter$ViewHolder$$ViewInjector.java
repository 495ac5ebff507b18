/*
 * Binds the row's key text view onto a ViewHolder of the education-class list adapter. inject
 * throws IllegalStateException when the id is absent, and reset clears the field.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemMyPatientEducationClassListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ListItemMyPatientEducationClassListAdapter.ViewHolder target, Object source)
  {
    View view = finder.findById(source, R.id.key);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427720' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    target.key = ((TextView)view);
  }

  public static void reset(ListItemMyPatientEducationClassListAdapter.ViewHolder target)
  {
    target.key = null;
  }
}
