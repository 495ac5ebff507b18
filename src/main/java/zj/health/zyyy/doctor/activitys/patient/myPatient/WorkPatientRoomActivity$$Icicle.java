/*
 * Saves WorkPatientRoomActivity's registerId in a Bundle and reads it back. The key is prefixed
 * with this class's full name so it cannot clash with other entries; restore does nothing when the
 * Bundle is null.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

public final class WorkPatientRoomActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.WorkPatientRoomActivity$$Icicle.";

  private WorkPatientRoomActivity$$Icicle() {
  }

  public static void saveInstanceState(WorkPatientRoomActivity target, Bundle state) {
    state.putString(BASE_KEY + "id", target.registerId);
  }

  public static void restoreInstanceState(WorkPatientRoomActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.registerId = state.getString(BASE_KEY + "id");
  }
}
