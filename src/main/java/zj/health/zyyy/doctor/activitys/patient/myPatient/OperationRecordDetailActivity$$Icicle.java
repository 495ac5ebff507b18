/*
 * Saves and restores the three request fields of OperationRecordDetailActivity in a Bundle under
 * keys prefixed by BASE_KEY, so type, content_id and check_name_s can be put back after
 * recreation.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

public final class OperationRecordDetailActivity$$Icicle {
  /**
   * Prefixing with the class name keeps these keys apart from other entries in the same Bundle;
   * for example, content_id is stored as BASE_KEY + "content_id".
   */
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.OperationRecordDetailActivity$$Icicle.";

  private OperationRecordDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.OperationRecordDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "type", target.type);
    state.putLong(BASE_KEY + "content_id", target.content_id);
    state.putString(BASE_KEY + "check_name_s", target.check_name_s);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.OperationRecordDetailActivity target, Bundle state) {
    // A null Bundle leaves the current field values untouched. A Bundle lacking a key yields a
    // null string or content_id 0.
    if (state == null) {
      return;
    }
    target.type = (String) state.getString(BASE_KEY + "type");
    target.content_id = state.getLong(BASE_KEY + "content_id");
    target.check_name_s = (String) state.getString(BASE_KEY + "check_name_s");
  }
}
