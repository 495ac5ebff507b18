/*
 * Saves AirDeptMessageingTalkMainActivity's page position and question id array into a Bundle and
 * restores them. The array is stored under the key "list". A null Bundle leaves both fields
 * untouched.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;

public final class AirDeptMessageingTalkMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.airdept.AirDeptMessageingTalkMainActivity$$Icicle.";

  private AirDeptMessageingTalkMainActivity$$Icicle() {}

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.airdept.AirDeptMessageingTalkMainActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "position", target.position);
    outState.putLongArray(BASE_KEY + "list", target.questionList);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.airdept.AirDeptMessageingTalkMainActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.position = state.getInt(BASE_KEY + "position");
    target.questionList = state.getLongArray(BASE_KEY + "list");
  }
}
