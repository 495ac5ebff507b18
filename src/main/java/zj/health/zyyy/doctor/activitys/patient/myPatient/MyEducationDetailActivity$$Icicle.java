/*
 * Saves and restores the four state fields of MyEducationDetailActivity in a Bundle. Each field is
 * stored under one shared prefix plus the field's key. saveInstanceState and restoreInstanceState
 * must use identical keys, or a restored field falls back to the Bundle default.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

public final class MyEducationDetailActivity$$Icicle
{
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity$$Icicle.";

  private MyEducationDetailActivity$$Icicle()
  {
  }

  public static void restoreInstanceState(MyEducationDetailActivity activity, Bundle bundle)
  {
    // A null bundle returns at once and leaves all four fields as they were.
    if (bundle == null)
      return;
    // getLong gives 0 for an absent key and getString gives null, so a bundle without these keys
    // overwrites the fields instead of keeping them.
    activity.patientId = bundle.getLong("zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity$$Icicle.patient_id");
    activity.educationId = bundle.getLong("zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity$$Icicle.id");
    activity.name = bundle.getString("zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity$$Icicle.name");
    activity.content = bundle.getString("zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity$$Icicle.content");
  }

  public static void saveInstanceState(MyEducationDetailActivity activity, Bundle bundle)
  {
    // Unlike restore, this method has no null check, so the caller must pass a real bundle.
    bundle.putLong("zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity$$Icicle.patient_id", activity.patientId);
    bundle.putLong("zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity$$Icicle.id", activity.educationId);
    bundle.putString("zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity$$Icicle.name", activity.name);
    bundle.putString("zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity$$Icicle.content", activity.content);
  }
}
