/*
 * Writes nine string fields of the activity into a Bundle and reads them back under keys built
 * from BASE_KEY plus a per-field suffix, so save and restore must use matching suffixes. The five
 * launch ids and the four filter conditions survive recreation this way; the loaded rows and the
 * selection do not.
 */
package zj.health.zyyy.doctor.activitys.advice;

import android.os.Bundle;

// Generated code from Icepick. Do not modify!
public final class AdviceListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.advice.AdviceListActivity$$Icicle.";

  private AdviceListActivity$$Icicle() {
  }

  public static void saveInstanceState(AdviceListActivity target, Bundle state) {
    state.putString(BASE_KEY + "patient_ids", target.patientIds);
    state.putString(BASE_KEY + "baby_ids", target.babyIds);
    state.putString(BASE_KEY + "ward_id", target.wardId);
    state.putString(BASE_KEY + "dept_id", target.deptId);
    state.putString(BASE_KEY + "doctor_id", target.doctorId);
    state.putString(BASE_KEY + "condition_all", target.conditionAll);
    state.putString(BASE_KEY + "condition_user", target.conditionUser);
    state.putString(BASE_KEY + "condition_sort", target.conditionSort);
    state.putString(BASE_KEY + "condition_status", target.conditionStatus);
  }

  public static void restoreInstanceState(AdviceListActivity target, Bundle state) {
    // A null Bundle means there is nothing to restore, so every field keeps its current value.
    if (state == null) {
      return;
    }
    target.patientIds = state.getString(BASE_KEY + "patient_ids");
    target.babyIds = state.getString(BASE_KEY + "baby_ids");
    target.wardId = state.getString(BASE_KEY + "ward_id");
    target.deptId = state.getString(BASE_KEY + "dept_id");
    target.doctorId = state.getString(BASE_KEY + "doctor_id");
    // Bundle.getString yields null for an absent key, so a Bundle without this key replaces
    // conditionAll's default "0" with null.
    target.conditionAll = state.getString(BASE_KEY + "condition_all");
    target.conditionUser = state.getString(BASE_KEY + "condition_user");
    target.conditionSort = state.getString(BASE_KEY + "condition_sort");
    target.conditionStatus = state.getString(BASE_KEY + "condition_status");
  }
}
