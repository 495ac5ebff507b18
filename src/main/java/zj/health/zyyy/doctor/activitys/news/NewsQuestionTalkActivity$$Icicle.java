/*
 * Saves and restores four activity fields (target, flag, voiceTime and mediaTime) in a Bundle.
 * Each is stored under BASE_KEY followed by a field suffix, so these keys cannot clash with other
 * entries in the same bundle.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;

public final class NewsQuestionTalkActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity$$Icicle.";

  private NewsQuestionTalkActivity$$Icicle() {
  }

  public static void saveInstanceState(NewsQuestionTalkActivity target, Bundle state) {
    state.putLong(BASE_KEY + "target", target.target);
    state.putInt(BASE_KEY + "flag", target.flag);
    state.putInt(BASE_KEY + "voicetime", target.voiceTime);
    state.putInt(BASE_KEY + "mediatime", target.mediaTime);
  }

  public static void restoreInstanceState(NewsQuestionTalkActivity target, Bundle state) {
    // A null bundle leaves every field unchanged; with a non-null bundle, a missing key reads back
    // as 0.
    if (state == null) {
      return;
    }
    target.target = state.getLong(BASE_KEY + "target");
    target.flag = state.getInt(BASE_KEY + "flag");
    target.voiceTime = state.getInt(BASE_KEY + "voicetime");
    target.mediaTime = state.getInt(BASE_KEY + "mediatime");
  }
}
