/*
 * Saves and restores the activity's model, flag and voiceTime in a Bundle. Every key is prefixed
 * with BASE_KEY so it cannot clash with other entries in the same bundle.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;

public final class PatientInfoMainActivity$$Icicle {
  private PatientInfoMainActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientInfoMainActivity$$Icicle.";

  public static void saveInstanceState(PatientInfoMainActivity target, Bundle outState) {
    outState.putSerializable(BASE_KEY + "model", target.model);
    outState.putInt(BASE_KEY + "flag", target.flag);
    outState.putInt(BASE_KEY + "voicetime", target.voiceTime);
  }

  public static void restoreInstanceState(PatientInfoMainActivity target, Bundle savedInstanceState) {
    // A null bundle means there is nothing to restore, so the fields keep the values they already
    // hold.
    if (savedInstanceState == null) {
      return;
    }
    target.model = (PatientBedModel) savedInstanceState.getSerializable(BASE_KEY + "model");
    target.flag = savedInstanceState.getInt(BASE_KEY + "flag");
    target.voiceTime = savedInstanceState.getInt(BASE_KEY + "voicetime");
  }
}
