/*
 * Binds the three text views of one row, key, value and time, to a
 * ListItemJydListAdapter.ViewHolder and throws IllegalStateException if any of them is missing.
 * reset nulls the same three fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemJydListAdapter$ViewHolder$$ViewInjector
{
  /**
   * Lookups run in field order, and each result is cast to TextView, so a view of another class
   * fails with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemJydListAdapter.ViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427342' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.keyText = ((TextView)view);
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427373' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.valueText = ((TextView)view);
    view = finder.findById(source, R.id.time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427372' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.timeText = ((TextView)view);
  }
  
  public static void reset(ListItemJydListAdapter.ViewHolder holder)
  {
    holder.keyText = null;
    holder.valueText = null;
    holder.timeText = null;
  }
}
