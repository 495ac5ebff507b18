/*
 * Saves and restores the lab detail activity's five string fields in a Bundle. Each goes under the
 * class's qualified name plus '$$Icicle.' and the same suffix as its extra key; for example,
 * diagnosis is stored under that prefix plus 'diagnistic'.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

public final class PatientFullCheckJyDetailActivity$$Icicle
{
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyDetailActivity$$Icicle.";

  /**
   * The private constructor keeps other classes from creating instances, since only the static
   * methods are used.
   */
  private PatientFullCheckJyDetailActivity$$Icicle()
  {
  }

  public static void saveInstanceState(PatientFullCheckJyDetailActivity target, Bundle outState)
  {
    outState.putString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyDetailActivity$$Icicle.bah", target.patientBah);
    outState.putString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyDetailActivity$$Icicle.auto_id", target.autoId);
    outState.putString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyDetailActivity$$Icicle.examinaim", target.examinAim);
    outState.putString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyDetailActivity$$Icicle.diagnistic", target.diagnosis);
    outState.putString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyDetailActivity$$Icicle.check_time", target.checkTime);
  }

  public static void restoreInstanceState(PatientFullCheckJyDetailActivity target, Bundle savedInstanceState)
  {
    // With a null Bundle, as onCreate receives when there is no saved state, the fields keep their
    // current values.
    if (savedInstanceState == null) {
      return;
    }
    // getString yields null for a missing key, and loadDetail then sends that null into the
    // request parameters.
    target.patientBah = savedInstanceState.getString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyDetailActivity$$Icicle.bah");
    target.autoId = savedInstanceState.getString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyDetailActivity$$Icicle.auto_id");
    target.examinAim = savedInstanceState.getString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyDetailActivity$$Icicle.examinaim");
    target.diagnosis = savedInstanceState.getString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyDetailActivity$$Icicle.diagnistic");
    target.checkTime = savedInstanceState.getString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyDetailActivity$$Icicle.check_time");
  }
}
