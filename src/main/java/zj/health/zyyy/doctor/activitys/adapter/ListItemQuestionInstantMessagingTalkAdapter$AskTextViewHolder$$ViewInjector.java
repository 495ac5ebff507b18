/*
 * Wires an AskTextViewHolder to the four views of an ask-text row and clears them. inject looks up
 * text_20, time_21, ico_1d and name_view, casts each one and stores it in contentText, timeText,
 * avatarImage and nameText. reset nulls all four. These are the same time, avatar and name ids as
 * the ask-image row.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemQuestionInstantMessagingTalkAdapter$AskTextViewHolder$$ViewInjector
{
  /**
   * The lookup order is fixed. The first id the finder returns null for throws
   * IllegalStateException, and the fields assigned before it are not rolled back.
   */
  public static void inject(ButterKnife.Finder finder, ListItemQuestionInstantMessagingTalkAdapter.AskTextViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.text_20);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427360' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    holder.contentText = ((TextView)view);
    view = finder.findById(source, R.id.time_21);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427361' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    holder.timeText = ((TextView)view);
    view = finder.findById(source, R.id.ico_1d);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427357' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    holder.avatarImage = ((NetworkedCacheableImageView)view);
    view = finder.findById(source, R.id.name_view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427362' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    holder.nameText = ((TextView)view);
  }

  /**
   * Clears the four references that inject stored in the holder.
   */
  public static void reset(ListItemQuestionInstantMessagingTalkAdapter.AskTextViewHolder holder)
  {
    holder.contentText = null;
    holder.timeText = null;
    holder.avatarImage = null;
    holder.nameText = null;
  }
}
