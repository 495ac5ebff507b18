/*
 * Copies the text, time and frame views of an AskJCDViewHolder row into its fields, and reset
 * clears them. It looks up the same three ids as the AskHYD injector. The holder's bind later
 * hangs a click listener on askFrame. A missing id throws IllegalStateException, and a
 * non-LinearLayout frame fails at the cast.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemOnlineTalkAdapter$AskJCDViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemOnlineTalkAdapter.AskJCDViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.content_edit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427589' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (TextView) view;
    view = finder.findById(source, R.id.time_21);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427361' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (TextView) view;
    view = finder.findById(source, R.id.online_ask_frame);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427356' for field 'online_ask_frame' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.askFrame = (LinearLayout) view;
  }

  /**
   * Nulls every injected field so a discarded row's views are no longer referenced.
   */
  public static void reset(ListItemOnlineTalkAdapter.AskJCDViewHolder target) {
    target.textView = null;
    target.timeView = null;
    target.askFrame = null;
  }
}
