/*
 * Fills AnswerVoiceViewHolder with five views of a voice-answer row: the time label, the progress
 * bar, the duration label, the animated view and the row root. Each lookup goes through the Finder
 * against source. The first missing id throws IllegalStateException, and any later field keeps its
 * previous value. A view of the wrong widget type fails at its cast instead. reset nulls all five
 * fields, matching what inject set.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemOnlineTalkAdapter$AnswerVoiceViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemOnlineTalkAdapter.AnswerVoiceViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.time_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (TextView) view;
    view = finder.findById(source, R.id.bar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427967' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (ProgressBar) view;
    view = finder.findById(source, R.id.voice_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427968' for field 'voiceTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.voiceTimeView = (TextView) view;
    // voiceView and rootView are stored as plain View without a cast, so any widget can carry
    // these ids. The holder returns them from getAnimationView and getRootView.
    view = finder.findById(source, R.id.voice);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427969' for field 'voice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.voiceView = view;
    view = finder.findById(source, R.id.root);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427351' for field 'root' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rootView = view;
  }

  public static void reset(ListItemOnlineTalkAdapter.AnswerVoiceViewHolder target) {
    target.timeView = null;
    target.progressBar = null;
    target.voiceTimeView = null;
    target.voiceView = null;
    target.rootView = null;
  }
}
