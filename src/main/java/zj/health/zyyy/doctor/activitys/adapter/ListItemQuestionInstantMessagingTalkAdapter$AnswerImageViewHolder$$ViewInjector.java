/*
 * Wires an AnswerImageViewHolder to the views of an answer-image row and later lets go of them.
 * inject looks up image, time_view and icon_image in the source, in that order, and casts each one
 * to the holder field's type. reset drops the references again.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemQuestionInstantMessagingTalkAdapter$AnswerImageViewHolder$$ViewInjector
{
  /**
   * Each lookup goes through the ButterKnife finder, which ButterKnife.inject(this, view) in the
   * holder's constructor reaches. A missing id stops binding with an IllegalStateException. A view
   * of the wrong class fails the cast. If either failure happens part way, the fields set before
   * it stay set.
   */
  public static void inject(ButterKnife.Finder finder, ListItemQuestionInstantMessagingTalkAdapter.AnswerImageViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.image);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427353' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    holder.imageView = ((NetworkedCacheableImageView)view);
    view = finder.findById(source, R.id.time_view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427355' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    holder.timeText = ((TextView)view);
    view = finder.findById(source, R.id.icon_image);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427352' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    holder.avatarImage = ((NetworkedCacheableImageView)view);
  }

  /**
   * Nulls every field that inject set, so the holder no longer refers to the row's views.
   */
  public static void reset(ListItemQuestionInstantMessagingTalkAdapter.AnswerImageViewHolder holder)
  {
    holder.imageView = null;
    holder.timeText = null;
    holder.avatarImage = null;
  }
}
