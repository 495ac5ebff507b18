/*
 * Saves and restores the same four String fields of AdvicePatientListActivity in a Bundle, under
 * keys built as BASE_KEY plus the field's extra name, for example BASE_KEY + "ward_id".
 */
package zj.health.zyyy.doctor.activitys.advice;

import android.os.Bundle;

public final class AdvicePatientListActivity$$Icicle {
  /**
   * The class-qualified prefix keeps these entries apart from other keys stored in the same
   * Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.advice.AdvicePatientListActivity$$Icicle.";

  private AdvicePatientListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.advice.AdvicePatientListActivity target, Bundle state) {
    state.putString(BASE_KEY + "ward_id", target.wardId);
    state.putString(BASE_KEY + "ward_name", target.wardName);
    state.putString(BASE_KEY + "dept_id", target.deptId);
    state.putString(BASE_KEY + "doctor_id", target.doctorId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.advice.AdvicePatientListActivity target, Bundle state) {
    // A null Bundle, as on a first launch, leaves the current field values untouched, while a
    // Bundle that lacks a key sets that field to null.
    if (state == null) {
      return;
    }
    target.wardId = (java.lang.String) state.getString(BASE_KEY + "ward_id");
    target.wardName = (java.lang.String) state.getString(BASE_KEY + "ward_name");
    target.deptId = (java.lang.String) state.getString(BASE_KEY + "dept_id");
    target.doctorId = (java.lang.String) state.getString(BASE_KEY + "doctor_id");
  }
}
