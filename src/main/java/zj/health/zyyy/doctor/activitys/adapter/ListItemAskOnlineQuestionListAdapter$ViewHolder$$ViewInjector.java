/*
 * Binds the four views of a question row into ListItemAskOnlineQuestionListAdapter.ViewHolder:
 * phone, content and time as TextViews and status as an ImageView. inject checks each lookup and
 * throws IllegalStateException naming the missing id and field. reset clears all four fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemAskOnlineQuestionListAdapter$ViewHolder$$ViewInjector {
  /**
   * The lookups run in field order, so when two ids are missing only the first is reported. A view
   * of the wrong widget type fails at the cast with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemAskOnlineQuestionListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.phone + "' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (TextView) view;

    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.content + "' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;

    view = finder.findById(source, R.id.time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.time + "' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;

    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.status + "' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (ImageView) view;
  }

  /**
   * After reset, binding this holder again would throw NullPointerException on the first setText.
   */
  public static void reset(ListItemAskOnlineQuestionListAdapter.ViewHolder target) {
    target.phone = null;
    target.content = null;
    target.time = null;
    target.status = null;
  }
}
