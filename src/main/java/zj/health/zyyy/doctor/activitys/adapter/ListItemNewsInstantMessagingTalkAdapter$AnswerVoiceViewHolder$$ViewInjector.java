/*
 * Binds the six views of an answer-voice row into an AnswerVoiceViewHolder, and clears them in
 * reset. Each lookup goes through the finder against source. A missing view stops inject with
 * IllegalStateException, so fields bound before the failure stay set. voiceView and rootView are
 * plain View references with no cast, so any widget type works for them. The time, bar, voice
 * length and icon views must match their declared classes.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemNewsInstantMessagingTalkAdapter$AnswerVoiceViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter.AnswerVoiceViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.time_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (android.widget.TextView) view;
    // This progress bar is what the holder's getProgressView returns, and the voice view below is
    // what getAnimationView returns, so both must exist in the layout for playback display.
    view = finder.findById(source, R.id.bar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427967' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (android.widget.ProgressBar) view;
    view = finder.findById(source, R.id.voice_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427968' for field 'voiceTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.voiceTimeView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.voice);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427969' for field 'voice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.voiceView = view;
    view = finder.findById(source, R.id.icon_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.iconImage = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    // rootView is the view the holder returns from getRootView to its media base class.
    view = finder.findById(source, R.id.root);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427351' for field 'root' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rootView = view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter.AnswerVoiceViewHolder target) {
    target.timeView = null;
    target.progressBar = null;
    target.voiceTimeView = null;
    target.voiceView = null;
    target.iconImage = null;
    target.rootView = null;
  }
}
