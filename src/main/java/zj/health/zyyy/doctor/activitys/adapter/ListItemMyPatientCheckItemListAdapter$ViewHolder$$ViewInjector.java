/*
 * Fills the key text view and the radio button of a check-item row onto its ViewHolder through the
 * finder, and reset clears both fields so the holder keeps no view references.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemMyPatientCheckItemListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ListItemMyPatientCheckItemListAdapter.ViewHolder target, Object source)
  {
    View view = finder.findById(source, R.id.key);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427720' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    target.key = ((TextView)view);
    // The view variable is reused for the second lookup. Each missing id throws
    // IllegalStateException, so a layout lacking either view fails at injection instead of on the
    // first bind.
    view = finder.findById(source, R.id.radio);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427946' for field 'radio' was not found. If this view is optional add '@Optional' annotation.");
    target.radio = ((Button)view);
  }

  public static void reset(ListItemMyPatientCheckItemListAdapter.ViewHolder target)
  {
    target.key = null;
    target.radio = null;
  }
}
