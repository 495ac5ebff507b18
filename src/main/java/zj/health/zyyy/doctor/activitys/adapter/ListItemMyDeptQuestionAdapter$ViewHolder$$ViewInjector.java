/*
 * Binds the eleven views of a department question row to ListItemMyDeptQuestionAdapter.ViewHolder
 * and clears them again. ButterKnife runs inject from the holder's constructor with a Finder over
 * the row view, and reset sets every field back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemMyDeptQuestionAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups run in the order written and stop at the first missing id with an
   * IllegalStateException naming the field, which leaves later fields unassigned. Each view is
   * cast to its field's type, so a view of another widget class throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemMyDeptQuestionAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.title_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427590' for field 'title_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleText = (android.widget.TextView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427588' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    // The name in this message, lay_rate, differs from both the id llRate and the field layRate,
    // so search by the id when tracing this error.
    view = finder.findById(source, R.id.llRate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427645' for field 'lay_rate' was not found. If this view is optional add '@Optional' annotation.");
    }
    // layRate is kept as a plain View with no cast, so any widget type under llRate is accepted;
    // the holder only shows or hides it.
    target.layRate = view;
    // The message calls this field rate, while the Java field is rating.
    view = finder.findById(source, R.id.ratingBar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427420' for field 'rate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rating = (android.widget.RatingBar) view;
    view = finder.findById(source, R.id.state);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427916' for field 'state' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.state = (android.widget.TextView) view;
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427917' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (android.widget.ImageView) view;
    // This view is found by the id content_text but reported as content, the field's name.
    view = finder.findById(source, R.id.content_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427923' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (android.widget.TextView) view;
    view = finder.findById(source, R.id.tv_hospital);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427919' for field 'tv_hospital' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.hospital = (android.widget.TextView) view;
    view = finder.findById(source, R.id.tv_doctor);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427921' for field 'tv_doctor' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.doctor = (android.widget.TextView) view;
    view = finder.findById(source, R.id.tv_desc);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427922' for field 'tv_desc' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.desc = (android.widget.TextView) view;
    // moreLayout is the only LinearLayout here; the holder hides and shows it together with
    // hospital.
    view = finder.findById(source, R.id.ll_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427920' for field 'll_more' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.moreLayout = (android.widget.LinearLayout) view;
  }

  /**
   * Clears only the holder's references; nothing is removed from the row view.
   */
  public static void reset(ListItemMyDeptQuestionAdapter.ViewHolder target) {
    target.titleText = null;
    target.date = null;
    target.layRate = null;
    target.rating = null;
    target.state = null;
    target.ico = null;
    target.content = null;
    target.hospital = null;
    target.doctor = null;
    target.desc = null;
    target.moreLayout = null;
  }
}
