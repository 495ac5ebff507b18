/*
 * Copies the locking-question activity's question id and sign password into a Bundle and back.
 * Each value is stored under a fixed class-name prefix plus a short key, so both methods must use
 * the same keys.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

public final class PatientLockingQuestionActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientLockingQuestionActivity$$Icicle.";

  private PatientLockingQuestionActivity$$Icicle() {
  }

  public static void saveInstanceState(PatientLockingQuestionActivity target, Bundle state) {
    state.putInt(BASE_KEY + "qusetion_id", target.questionId);
    state.putString(BASE_KEY + "sign_psw", target.signPsw);
  }

  /**
   * A null bundle returns early and leaves both fields untouched, so on a first launch the
   * activity keeps its initial values.
   */
  public static void restoreInstanceState(PatientLockingQuestionActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.questionId = state.getInt(BASE_KEY + "qusetion_id");
    target.signPsw = state.getString(BASE_KEY + "sign_psw");
  }
}
