/*
 * Wires an AnswerTextViewHolder to the views of an answer-text row and later clears them. inject
 * looks up text_view, time_view and icon_image in the source, in that order, casts each one and
 * stores it in contentText, timeText and avatarImage. reset sets all three back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemQuestionInstantMessagingTalkAdapter$AnswerTextViewHolder$$ViewInjector
{
  /**
   * The first missing id throws IllegalStateException, and fields already assigned keep their
   * values. A found view of another class fails the cast with ClassCastException instead.
   */
  public static void inject(ButterKnife.Finder finder, ListItemQuestionInstantMessagingTalkAdapter.AnswerTextViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.text_view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427354' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    holder.contentText = ((TextView)view);
    view = finder.findById(source, R.id.time_view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427355' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    holder.timeText = ((TextView)view);
    view = finder.findById(source, R.id.icon_image);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427352' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    holder.avatarImage = ((NetworkedCacheableImageView)view);
  }

  public static void reset(ListItemQuestionInstantMessagingTalkAdapter.AnswerTextViewHolder holder)
  {
    holder.contentText = null;
    holder.timeText = null;
    holder.avatarImage = null;
  }
}
