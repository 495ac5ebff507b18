/*
 * Copies text_20 and time_21 into AskTextViewHolder, and reset clears them. That holder serves
 * view types 0 and 3 and writes the question's content and time into these views. A missing id
 * throws IllegalStateException and leaves later fields unset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemOnlineTalkAdapter$AskTextViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemOnlineTalkAdapter.AskTextViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_20);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427360' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (TextView) view;
    view = finder.findById(source, R.id.time_21);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427361' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (TextView) view;
  }

  public static void reset(ListItemOnlineTalkAdapter.AskTextViewHolder target) {
    target.textView = null;
    target.timeView = null;
  }
}
