/*
 * Binds the twelve widgets of one help-question row to the fields of a
 * ListItemHelpDeptQuestionAdapter.ViewHolder, and can clear them again. ButterKnife.inject in the
 * holder's constructor reaches this class by its name and runs inject before bindModel reads any
 * of these fields. Every lookup goes through the given finder on source, the row view, so the row
 * layout must contain each id looked up here. reset nulls the same fields so the holder no longer
 * refers to the row's views.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemHelpDeptQuestionAdapter$ViewHolder$$ViewInjector
{
  /**
   * Each field is filled in the same three steps: find the view by id, throw IllegalStateException
   * naming the field if the finder returns null, then cast to the field's type. A row missing
   * several ids therefore reports only the first absent one. A view of the wrong class fails the
   * cast with ClassCastException instead of being stored.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemHelpDeptQuestionAdapter.ViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.title_text);
    // Failing here, while the holder is being constructed, shows a layout and holder mismatch when
    // the row is first built, instead of as a NullPointerException later in bindModel.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427590' for field 'title_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.titleText = ((TextView)view);
    view = finder.findById(source, R.id.question_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427924' for field 'question_type' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.questionTypeIcon = ((ImageView)view);
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427588' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.dateText = ((TextView)view);
    view = finder.findById(source, R.id.state);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427916' for field 'state' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.stateText = ((TextView)view);
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427917' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.icon = ((ImageView)view);
    view = finder.findById(source, R.id.content_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427923' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.contentText = ((TextView)view);
    view = finder.findById(source, R.id.llRate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427645' for field 'llRate' was not found. If this view is optional add '@Optional' annotation.");
    }
    // rateLayout and ratingBar are bound separately so bindModel can set the visibility of the
    // rating row and of the bar on their own.
    holder.rateLayout = ((LinearLayout)view);
    view = finder.findById(source, R.id.ratingBar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427420' for field 'ratingBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.ratingBar = ((RatingBar)view);
    view = finder.findById(source, R.id.tv_hospital);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427919' for field 'tv_hospital' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.hospitalText = ((TextView)view);
    view = finder.findById(source, R.id.tv_doctor);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427921' for field 'tv_doctor' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.doctorText = ((TextView)view);
    view = finder.findById(source, R.id.tv_desc);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427922' for field 'tv_desc' was not found. If this view is optional add '@Optional' annotation.");
    }
    holder.descText = ((TextView)view);
    view = finder.findById(source, R.id.ll_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427920' for field 'll_more' was not found. If this view is optional add '@Optional' annotation.");
    }
    // itemView is not set here; the ViewHolder constructor assigns it after injection returns.
    holder.moreLayout = ((LinearLayout)view);
  }
  
  /**
   * Nulls exactly the twelve fields that inject set, in the same order. bindModel must not run on
   * a holder after this, because it dereferences these fields, starting with icon.
   */
  public static void reset(ListItemHelpDeptQuestionAdapter.ViewHolder holder)
  {
    holder.titleText = null;
    holder.questionTypeIcon = null;
    holder.dateText = null;
    holder.stateText = null;
    holder.icon = null;
    holder.contentText = null;
    holder.rateLayout = null;
    holder.ratingBar = null;
    holder.hospitalText = null;
    holder.doctorText = null;
    holder.descText = null;
    holder.moreLayout = null;
  }
}
