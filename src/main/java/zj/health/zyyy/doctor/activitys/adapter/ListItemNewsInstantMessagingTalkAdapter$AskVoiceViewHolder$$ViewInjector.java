/*
 * Binds the seven views of an ask-voice row into an AskVoiceViewHolder, and clears them in reset.
 * inject resolves each id through the finder against source in a fixed order. It throws
 * IllegalStateException at the first missing view, leaving earlier fields set and later ones
 * unset. The time, bar, voice length, icon and name views are cast to their declared widget
 * classes, so a layout using another class fails with ClassCastException. voice and root stay
 * plain View references.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemNewsInstantMessagingTalkAdapter$AskVoiceViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter.AskVoiceViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.time_21);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427361' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (android.widget.TextView) view;
    // The bar and voice views found here are the ones getProgressView and getAnimationView hand to
    // the media base class during playback.
    view = finder.findById(source, R.id.bar_284);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427972' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (android.widget.ProgressBar) view;
    view = finder.findById(source, R.id.voice_time_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427973' for field 'voiceTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.voiceTimeView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.voice_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427971' for field 'voice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.voiceView = view;
    view = finder.findById(source, R.id.ico_1d);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427357' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.iconImage = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.name_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427362' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameView = (android.widget.TextView) view;
    // The root field is bound from online_ask_frame, and that frame is the view getRootView
    // returns for this holder.
    view = finder.findById(source, R.id.online_ask_frame);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427356' for field 'root' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rootView = view;
  }

  /**
   * Nulls all seven fields inject assigns, matching its order.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter.AskVoiceViewHolder target) {
    target.timeView = null;
    target.progressBar = null;
    target.voiceTimeView = null;
    target.voiceView = null;
    target.iconImage = null;
    target.nameView = null;
    target.rootView = null;
  }
}
