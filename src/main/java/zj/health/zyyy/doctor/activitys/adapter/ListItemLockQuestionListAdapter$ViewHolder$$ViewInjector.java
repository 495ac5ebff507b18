/*
 * Binds the single text view of a locked-question row to
 * ListItemLockQuestionListAdapter.ViewHolder.keyText and throws IllegalStateException if the row
 * lacks it. reset nulls that field.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemLockQuestionListAdapter$ViewHolder$$ViewInjector
{
  /**
   * The cast assumes the found view is a TextView or a subclass of it.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemLockQuestionListAdapter.ViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.content_edit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427589' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.keyText = ((TextView)view);
  }
  
  public static void reset(ListItemLockQuestionListAdapter.ViewHolder holder)
  {
    holder.keyText = null;
  }
}
