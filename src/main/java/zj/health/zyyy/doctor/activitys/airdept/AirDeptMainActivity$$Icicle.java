/*
 * Saves AirDeptMainActivity's selected tab index and its question count into a Bundle, and reads
 * them back. Each key is prefixed with this class's full name.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;

public final class AirDeptMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.airdept.AirDeptMainActivity$$Icicle.";

  private AirDeptMainActivity$$Icicle() {}

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.airdept.AirDeptMainActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "type", target.type);
    outState.putInt(BASE_KEY + "question_new_size", target.questionNewSize);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.airdept.AirDeptMainActivity target, Bundle state) {
    // The Bundle is null on a first launch, so the fields keep their initial values.
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
    target.questionNewSize = state.getInt(BASE_KEY + "question_new_size");
  }
}
