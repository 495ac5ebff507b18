/*
 * Saves and restores DrugNextClassListFragment's class id, relation id and click mode in a Bundle.
 * Each key starts with BASE_KEY, and mode is stored under the "flag" suffix.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;

@SuppressWarnings("all")
public final class DrugNextClassListFragment$$Icicle {
  private DrugNextClassListFragment$$Icicle() {}

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.drug.DrugNextClassListFragment$$Icicle.";

  public static void saveInstanceState(DrugNextClassListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.classId);
    state.putLong(BASE_KEY + "relation_id", target.relationId);
    // Keeping mode here lets the click behaviour chosen before recreation survive it.
    state.putInt(BASE_KEY + "flag", target.mode);
  }

  public static void restoreInstanceState(DrugNextClassListFragment target, Bundle state) {
    // A null Bundle leaves all three fields as they are.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "class_id");
    target.relationId = state.getLong(BASE_KEY + "relation_id");
    target.mode = state.getInt(BASE_KEY + "flag");
  }
}
