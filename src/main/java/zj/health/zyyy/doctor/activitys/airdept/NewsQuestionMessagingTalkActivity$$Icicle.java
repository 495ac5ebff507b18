/*
 * Saves eight activity fields into a Bundle and reads them back, each under BASE_KEY plus a short
 * name, so the two methods must keep the same keys and value types. The prefix keeps these entries
 * apart from anything else the activity or its base class puts into the same Bundle. The short
 * names match the intent extra keys, which lets saved state stand in for the extras after the
 * activity is recreated.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;

public final class NewsQuestionMessagingTalkActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.zyyy.doctor.activitys.airdept.NewsQuestionMessagingTalkActivity$$Icicle.";

  private NewsQuestionMessagingTalkActivity$$Icicle() {
  }

  public static void saveInstanceState(NewsQuestionMessagingTalkActivity target, Bundle state) {
    state.putInt(BASE_KEY + "task_type", target.taskType);
    state.putInt(BASE_KEY + "flag", target.questionFlag);
    state.putString(BASE_KEY + "is_over", target.isOver);
    state.putLong(BASE_KEY + "target", target.targetId);
    state.putString(BASE_KEY + "type", target.questionType);
    state.putString(BASE_KEY + "from", target.fromPage);
    // voiceTime and mediaTime are saved as well, so a recreated activity keeps the last recorded
    // clip duration and the running seconds counter.
    state.putInt(BASE_KEY + "voicetime", target.voiceTime);
    state.putInt(BASE_KEY + "mediatime", target.mediaTime);
  }

  public static void restoreInstanceState(NewsQuestionMessagingTalkActivity target, Bundle state) {
    // A null Bundle means there is nothing to restore, so every field keeps its current value.
    if (state == null) {
      return;
    }
    // Keys absent from the Bundle come back as Bundle's defaults, 0 for numbers and null for
    // strings, and overwrite the fields.
    target.taskType = state.getInt(BASE_KEY + "task_type");
    target.questionFlag = state.getInt(BASE_KEY + "flag");
    target.isOver = state.getString(BASE_KEY + "is_over");
    target.targetId = state.getLong(BASE_KEY + "target");
    target.questionType = state.getString(BASE_KEY + "type");
    target.fromPage = state.getString(BASE_KEY + "from");
    target.voiceTime = state.getInt(BASE_KEY + "voicetime");
    target.mediaTime = state.getInt(BASE_KEY + "mediatime");
  }
}
