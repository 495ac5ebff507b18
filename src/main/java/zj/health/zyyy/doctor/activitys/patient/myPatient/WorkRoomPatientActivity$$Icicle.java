/*
 * Saves WorkRoomPatientActivity's ward id, ward name and room number under keys prefixed with this
 * class's full name, and reads them back. Restore returns without changes when the Bundle is null.
 * Both sides use the same three key suffixes.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

public final class WorkRoomPatientActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.WorkRoomPatientActivity$$Icicle.";

  private WorkRoomPatientActivity$$Icicle() {
  }

  public static void saveInstanceState(WorkRoomPatientActivity target, Bundle state) {
    state.putString(BASE_KEY + "ward_id", target.wardId);
    state.putString(BASE_KEY + "ward_name", target.wardName);
    state.putString(BASE_KEY + "room_no", target.roomNo);
  }

  public static void restoreInstanceState(WorkRoomPatientActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.wardId = state.getString(BASE_KEY + "ward_id");
    target.wardName = state.getString(BASE_KEY + "ward_name");
    target.roomNo = state.getString(BASE_KEY + "room_no");
  }
}
