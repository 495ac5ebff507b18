/*
 * Saves and restores ten AppiontmentBedInfoActivity fields in a Bundle, each under BASE_KEY plus a
 * short suffix, so they survive the activity being recreated. Both methods use the same keys and
 * field list, so a field added to one must be added to the other.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

public final class AppiontmentBedInfoActivity$$Icicle {
  /**
   * The class-name prefix keeps these keys apart from other entries written into the same Bundle.
   */
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.AppiontmentBedInfoActivity$$Icicle.";

  private AppiontmentBedInfoActivity$$Icicle() {
  }

  public static void saveInstanceState(AppiontmentBedInfoActivity target, Bundle state) {
    state.putString(BASE_KEY + "name", target.name);
    state.putLong(BASE_KEY + "age", target.age);
    state.putString(BASE_KEY + "sex", target.sex);
    state.putString(BASE_KEY + "treate_card", target.treateCard);
    state.putString(BASE_KEY + "id_card", target.idCard);
    state.putString(BASE_KEY + "degree", target.degree);
    state.putLong(BASE_KEY + "faculty_id", target.facultyId);
    state.putLong(BASE_KEY + "mark_faculty_id", target.markFacultyId);
    state.putLong(BASE_KEY + "medical_group_id", target.medicalGroupId);
    state.putString(BASE_KEY + "bed_type", target.bedType);
  }

  public static void restoreInstanceState(AppiontmentBedInfoActivity target, Bundle state) {
    // A null Bundle leaves every field as it is.
    if (state == null) {
      return;
    }
    target.name = (String) state.getString(BASE_KEY + "name");
    // getLong returns 0 for a missing key, so a Bundle without these entries sets age and the
    // three ids to 0, and missing strings to null.
    target.age = (long) state.getLong(BASE_KEY + "age");
    target.sex = (String) state.getString(BASE_KEY + "sex");
    target.treateCard = (String) state.getString(BASE_KEY + "treate_card");
    target.idCard = (String) state.getString(BASE_KEY + "id_card");
    target.degree = (String) state.getString(BASE_KEY + "degree");
    target.facultyId = (long) state.getLong(BASE_KEY + "faculty_id");
    target.markFacultyId = (long) state.getLong(BASE_KEY + "mark_faculty_id");
    target.medicalGroupId = (long) state.getLong(BASE_KEY + "medical_group_id");
    target.bedType = (String) state.getString(BASE_KEY + "bed_type");
  }
}
