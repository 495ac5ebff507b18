/*
 * Saves and restores the educationId, patientId, content and title of MyEducationEditActivity in a
 * Bundle, each under one shared prefix plus the field's key. Both methods must keep identical keys
 * for the round trip to work. For example, an educationId of -1 saved under the id key comes back
 * as -1 and still marks a new entry.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

public final class MyEducationEditActivity$$Icicle
{
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationEditActivity$$Icicle.";

  private MyEducationEditActivity$$Icicle()
  {
  }

  public static void restoreInstanceState(MyEducationEditActivity activity, Bundle bundle)
  {
    // A null bundle leaves the fields as they were.
    if (bundle == null)
      return;
    // An absent key yields 0 from getLong, and the activity treats 0 as a real id because it is
    // neither -1 nor -2.
    activity.educationId = bundle.getLong("zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationEditActivity$$Icicle.id");
    activity.patientId = bundle.getLong("zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationEditActivity$$Icicle.patient_id");
    activity.content = bundle.getString("zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationEditActivity$$Icicle.content");
    activity.title = bundle.getString("zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationEditActivity$$Icicle.title");
  }

  public static void saveInstanceState(MyEducationEditActivity activity, Bundle bundle)
  {
    bundle.putLong("zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationEditActivity$$Icicle.id", activity.educationId);
    bundle.putLong("zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationEditActivity$$Icicle.patient_id", activity.patientId);
    bundle.putString("zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationEditActivity$$Icicle.content", activity.content);
    bundle.putString("zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationEditActivity$$Icicle.title", activity.title);
  }
}
