/*
 * Wires an AskImageViewHolder to the four views of an ask-image row and releases them. inject
 * looks up image_1f, time_21, ico_1d and name_view, which are different ids from the answer-image
 * row except name_view. It stores them in imageView, timeText, avatarImage and nameText. reset
 * nulls the same four fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemQuestionInstantMessagingTalkAdapter$AskImageViewHolder$$ViewInjector
{
  /**
   * Stops at the first missing id with an IllegalStateException; fields bound before that point
   * stay set. A cast to the wrong widget class throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, ListItemQuestionInstantMessagingTalkAdapter.AskImageViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.image_1f);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427359' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    holder.imageView = ((NetworkedCacheableImageView)view);
    view = finder.findById(source, R.id.time_21);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427361' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    holder.timeText = ((TextView)view);
    view = finder.findById(source, R.id.ico_1d);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427357' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    holder.avatarImage = ((NetworkedCacheableImageView)view);
    // The name view exists only in ask rows; the answer injectors never look it up.
    view = finder.findById(source, R.id.name_view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427362' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    holder.nameText = ((TextView)view);
  }

  /**
   * Sets all four fields back to null.
   */
  public static void reset(ListItemQuestionInstantMessagingTalkAdapter.AskImageViewHolder holder)
  {
    holder.imageView = null;
    holder.timeText = null;
    holder.avatarImage = null;
    holder.nameText = null;
  }
}
