/*
 * Copies a comment row's rating bar and text view into AskCommentViewHolder, and reset clears
 * them. The rating bar is looked up first. If either id is missing, IllegalStateException is
 * thrown, and the text field stays unset when the rating bar is the one missing.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemOnlineTalkAdapter$AskCommentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemOnlineTalkAdapter.AskCommentViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.rating_bar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427970' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ratingBar = (RatingBar) view;
    // The comment row uses the same text_20 id that the ask-text row binds.
    view = finder.findById(source, R.id.text_20);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427360' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (TextView) view;
  }

  public static void reset(ListItemOnlineTalkAdapter.AskCommentViewHolder target) {
    target.ratingBar = null;
    target.textView = null;
  }
}
