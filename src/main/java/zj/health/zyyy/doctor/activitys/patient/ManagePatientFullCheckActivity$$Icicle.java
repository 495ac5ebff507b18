/*
 * Saves and restores ManagePatientFullCheckActivity's name and recordNumber in a Bundle, under
 * keys made from BASE_KEY plus name or bah.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

public final class ManagePatientFullCheckActivity$$Icicle {

  private ManagePatientFullCheckActivity$$Icicle() {
    // Prevent instantiation
  }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.ManagePatientFullCheckActivity$$Icicle.";

  public static void saveInstanceState(ManagePatientFullCheckActivity target, Bundle state) {
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "bah", target.recordNumber);
  }

  public static void restoreInstanceState(ManagePatientFullCheckActivity target, Bundle state) {
    // A null bundle leaves the values already in the fields. A non-null bundle without these keys
    // sets both fields to null, because getString returns null for an absent key.
    if (state == null) {
      return;
    }
    target.name = (java.lang.String) state.getString(BASE_KEY + "name");
    target.recordNumber = (java.lang.String) state.getString(BASE_KEY + "bah");
  }
}
