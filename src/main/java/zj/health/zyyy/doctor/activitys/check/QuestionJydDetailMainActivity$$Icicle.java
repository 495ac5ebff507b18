/*
 * Saves questionId of QuestionJydDetailMainActivity into a Bundle and reads it back. The key is
 * BASE_KEY plus "id", and BASE_KEY is this class's full name, so the entry cannot clash with other
 * keys. restoreInstanceState does nothing on a null bundle, so it can be called on a first launch.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.os.Bundle;

public final class QuestionJydDetailMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.check.QuestionJydDetailMainActivity$$Icicle.";

  private QuestionJydDetailMainActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.check.QuestionJydDetailMainActivity target, Bundle state) {
    state.putString(BASE_KEY + "id", target.questionId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.check.QuestionJydDetailMainActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // If the bundle lacks the key, getString returns null, and questionId becomes null.
    target.questionId = state.getString(BASE_KEY + "id");
  }
}
