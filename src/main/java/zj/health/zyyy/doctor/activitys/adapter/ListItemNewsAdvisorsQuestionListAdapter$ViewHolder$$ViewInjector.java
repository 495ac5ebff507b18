/*
 * Looks up the six views of one advisors question row through the ButterKnife finder and stores
 * them in the matching ListItemNewsAdvisorsQuestionListAdapter.ViewHolder fields, with text slots
 * as TextView and the two image slots as ImageView. The steps run in a fixed order and each one
 * aborts on a missing view, so a failure on a later id leaves the earlier fields already assigned.
 * reset nulls the same six fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemNewsAdvisorsQuestionListAdapter$ViewHolder$$ViewInjector {
  public static  void inject(ButterKnife.Finder finder, final ListItemNewsAdvisorsQuestionListAdapter.ViewHolder target, Object source) {
    // source is the row root passed in by the holder, and finder decides how each id is resolved
    // against it.
    View view;
    view = finder.findById(source, R.id.title_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427590' for field 'accept_names' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.acceptNames = (TextView) view;
    
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427588' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    
    view = finder.findById(source, R.id.content_edit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427589' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427917' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    // icon and status are cast to ImageView, so the layout must place image views under the ico
    // and status ids.
    target.icon = (ImageView) view;
    
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427850' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (ImageView) view;
    
    view = finder.findById(source, R.id.faculty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427762' for field 'faculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty = (TextView) view;
    
  }

  /**
   * Does no lookups, so it never throws for a non-null target; a null target gives a
   * NullPointerException on the first assignment.
   */
  public static void reset(ListItemNewsAdvisorsQuestionListAdapter.ViewHolder target) {
    target.acceptNames = null;
    target.date = null;
    target.content = null;
    target.icon = null;
    target.status = null;
    target.faculty = null;
  }
}
