/*
 * Wires an AskVoiceViewHolder to the seven views of an ask-voice row and releases them. inject
 * looks up time_21, bar_284, voice_time_view, voice_view, ico_1d, name_view and online_ask_frame,
 * in that order, and fills timeText, voiceBar, voiceTimeText, voiceView, avatarImage, nameText and
 * rootView. reset nulls all seven. Besides the answer-voice fields it adds nameText, and it takes
 * rootView from a differently named id.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemQuestionInstantMessagingTalkAdapter$AskVoiceViewHolder$$ViewInjector
{
  /**
   * Each missing id throws IllegalStateException, and fields already assigned keep their views.
   * Cast fields fail with ClassCastException on a view of another class.
   */
  public static void inject(ButterKnife.Finder finder, ListItemQuestionInstantMessagingTalkAdapter.AskVoiceViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.time_21);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427361' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    holder.timeText = ((TextView)view);
    view = finder.findById(source, R.id.bar_284);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427972' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
    holder.voiceBar = ((ProgressBar)view);
    view = finder.findById(source, R.id.voice_time_view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427973' for field 'voiceTime' was not found. If this view is optional add '@Optional' annotation.");
    holder.voiceTimeText = ((TextView)view);
    view = finder.findById(source, R.id.voice_view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427971' for field 'voice' was not found. If this view is optional add '@Optional' annotation.");
    // Stored as a plain View with no cast; the holder returns it from getAnimationView.
    holder.voiceView = view;
    view = finder.findById(source, R.id.ico_1d);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427357' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    holder.avatarImage = ((NetworkedCacheableImageView)view);
    view = finder.findById(source, R.id.name_view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427362' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    holder.nameText = ((TextView)view);
    // The frame with this id becomes rootView, which the holder returns from getRootView.
    view = finder.findById(source, R.id.online_ask_frame);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427356' for field 'root' was not found. If this view is optional add '@Optional' annotation.");
    holder.rootView = view;
  }

  /**
   * Nulls all seven fields that inject set.
   */
  public static void reset(ListItemQuestionInstantMessagingTalkAdapter.AskVoiceViewHolder holder)
  {
    holder.timeText = null;
    holder.voiceBar = null;
    holder.voiceTimeText = null;
    holder.voiceView = null;
    holder.avatarImage = null;
    holder.nameText = null;
    holder.rootView = null;
  }
}
