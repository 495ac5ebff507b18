/*
 * Saves and restores an OperationAppiontmentDetailActivity's type and contentId in a Bundle, so
 * the detail task can be re-issued with the same values after the activity is recreated.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

public final class OperationAppiontmentDetailActivity$$Icicle {
  private OperationAppiontmentDetailActivity$$Icicle() {}

  /**
   * Every key carries this class-name prefix, so it cannot clash with other entries in the same
   * bundle.
   */
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.OperationAppiontmentDetailActivity$$Icicle.";

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.OperationAppiontmentDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "type", target.type);
    state.putLong(BASE_KEY + "content_id", target.contentId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.OperationAppiontmentDetailActivity target, Bundle state) {
    // A null bundle means a fresh start, and the fields keep the values they already hold.
    if (state == null) {
      return;
    }
    target.type = state.getString(BASE_KEY + "type");
    // getLong returns 0 when the key is absent.
    target.contentId = state.getLong(BASE_KEY + "content_id");
  }
}
