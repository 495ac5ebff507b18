/*
 * Copies the answer row's text and time views into AnswerTextViewHolder's fields, and reset clears
 * them. inject has to run before the holder's bind reads those fields. Views are looked up through
 * the Finder in a fixed order, and the first missing id throws IllegalStateException, so any field
 * after it stays unset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemOnlineTalkAdapter$AnswerTextViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemOnlineTalkAdapter.AnswerTextViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427354' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (TextView) view;
    view = finder.findById(source, R.id.time_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (TextView) view;
  }

  /**
   * Nulls both fields so the holder drops its references to the row's views.
   */
  public static void reset(ListItemOnlineTalkAdapter.AnswerTextViewHolder target) {
    target.textView = null;
    target.timeView = null;
  }
}
