/*
 * Wires an AnswerVoiceViewHolder to the six views of an answer-voice row and clears them again.
 * inject looks up time_view, bar, voice_time, voice, icon_image and root in that order, casting
 * where the field has a narrower type. reset nulls all six fields. The voice and root views reach
 * the MediaViewHolder base through the holder's getAnimationView and getRootView overrides.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemQuestionInstantMessagingTalkAdapter$AnswerVoiceViewHolder$$ViewInjector
{
  /**
   * Binding stops at the first id the finder cannot find, with an IllegalStateException, and
   * leaves the earlier fields assigned. A view of the wrong class for a cast field fails with
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, ListItemQuestionInstantMessagingTalkAdapter.AnswerVoiceViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.time_view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427355' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    holder.timeText = ((TextView)view);
    view = finder.findById(source, R.id.bar);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427967' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
    holder.voiceBar = ((ProgressBar)view);
    view = finder.findById(source, R.id.voice_time);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427968' for field 'voiceTime' was not found. If this view is optional add '@Optional' annotation.");
    holder.voiceTimeText = ((TextView)view);
    view = finder.findById(source, R.id.voice);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427969' for field 'voice' was not found. If this view is optional add '@Optional' annotation.");
    // voiceView is stored without a cast, so any View class under this id is accepted; rootView
    // below is stored the same way.
    holder.voiceView = view;
    view = finder.findById(source, R.id.icon_image);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427352' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    holder.avatarImage = ((NetworkedCacheableImageView)view);
    view = finder.findById(source, R.id.root);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427351' for field 'root' was not found. If this view is optional add '@Optional' annotation.");
    holder.rootView = view;
  }

  /**
   * Clears every field that inject assigned, including the two uncast View fields.
   */
  public static void reset(ListItemQuestionInstantMessagingTalkAdapter.AnswerVoiceViewHolder holder)
  {
    holder.timeText = null;
    holder.voiceBar = null;
    holder.voiceTimeText = null;
    holder.voiceView = null;
    holder.avatarImage = null;
    holder.rootView = null;
  }
}
