/*
 * Saves ChangeDeptFragment's deptKey and hospitalId in a Bundle under keys prefixed with the class
 * name, and restores them. Restore does nothing for a null Bundle, so a fresh fragment keeps the
 * values it already has.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;

public final class ChangeDeptFragment$$Icicle {
  private ChangeDeptFragment$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.airdept.ChangeDeptFragment$$Icicle.";

  public static void saveInstanceState(ChangeDeptFragment target, Bundle state) {
    state.putString(BASE_KEY + "key", target.deptKey);
    state.putString(BASE_KEY + "hospital_id", target.hospitalId);
  }

  public static void restoreInstanceState(ChangeDeptFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.deptKey = state.getString(BASE_KEY + "key");
    target.hospitalId = state.getString(BASE_KEY + "hospital_id");
  }
}
