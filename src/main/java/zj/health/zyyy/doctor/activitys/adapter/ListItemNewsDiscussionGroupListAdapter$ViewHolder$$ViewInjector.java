/*
 * Resolves the four views of a discussion group row through the ButterKnife finder and assigns
 * them to titleText, dataText, contentText and icon on
 * ListItemNewsDiscussionGroupListAdapter.ViewHolder. Each id is checked for null before the cast,
 * and the first missing one ends injection with an IllegalStateException. reset sets all four
 * fields back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemNewsDiscussionGroupListAdapter$ViewHolder$$ViewInjector {
  public static  void inject(ButterKnife.Finder finder, final ListItemNewsDiscussionGroupListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.title_text_275);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427957' for field 'title_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleText = (TextView) view;
    
    view = finder.findById(source, R.id.data_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427958' for field 'data_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dataText = (TextView) view;
    
    view = finder.findById(source, R.id.content_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427923' for field 'content_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentText = (TextView) view;
    
    // icon uses the same ico id as the other row holders but is cast to ImageView; the adapter
    // later toggles its visibility.
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427917' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (ImageView) view;
    
  }

  /**
   * Only the field references are cleared; the views themselves are left untouched.
   */
  public static void reset(ListItemNewsDiscussionGroupListAdapter.ViewHolder target) {
    target.titleText = null;
    target.dataText = null;
    target.contentText = null;
    target.icon = null;
  }
}
