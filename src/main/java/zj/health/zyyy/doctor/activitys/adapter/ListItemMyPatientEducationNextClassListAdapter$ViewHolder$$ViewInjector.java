/*
 * Injects the key text view and the radio button of an education row into its ViewHolder through
 * the finder, and reset nulls both fields afterwards.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemMyPatientEducationNextClassListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ListItemMyPatientEducationNextClassListAdapter.ViewHolder target, Object source)
  {
    View view = finder.findById(source, R.id.key);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427720' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    target.key = ((TextView)view);
    // The second lookup reuses the view variable. A missing id throws IllegalStateException, so
    // the layout must contain both key and radio before any bind runs.
    view = finder.findById(source, R.id.radio);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427946' for field 'radio' was not found. If this view is optional add '@Optional' annotation.");
    target.radio = ((Button)view);
  }

  public static void reset(ListItemMyPatientEducationNextClassListAdapter.ViewHolder target)
  {
    target.key = null;
    target.radio = null;
  }
}
