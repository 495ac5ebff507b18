/*
 * Saves and restores DrugNextClassListActivity's class id, relation id and drug name in a Bundle.
 * Each key starts with BASE_KEY, which keeps these entries apart from others in the same Bundle.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;

@SuppressWarnings("all")
public final class DrugNextClassListActivity$$Icicle {
  private DrugNextClassListActivity$$Icicle() {}

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.drug.DrugNextClassListActivity$$Icicle.";

  public static void saveInstanceState(DrugNextClassListActivity target, Bundle state) {
    // classId is stored under the "id" suffix, not a "classId" suffix.
    state.putLong(BASE_KEY + "id", target.classId);
    state.putLong(BASE_KEY + "relationId", target.relationId);
    state.putString(BASE_KEY + "name", target.drugName);
  }

  public static void restoreInstanceState(DrugNextClassListActivity target, Bundle state) {
    // A null state leaves the fields untouched. In a non-null Bundle, missing keys read back as 0
    // for the ids and null for the name.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "id");
    target.relationId = state.getLong(BASE_KEY + "relationId");
    target.drugName = state.getString(BASE_KEY + "name");
  }
}
