/*
 * Saves and restores the activity's free_question_id and type in a Bundle under keys prefixed with
 * this class's full name. Both methods must use the same keys for the values to come back after
 * recreation.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;

public final class PatientInfoActivity$$Icicle
{
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.airdept.PatientInfoActivity$$Icicle.";

  private PatientInfoActivity$$Icicle()
  {
  }

  public static void restoreInstanceState(PatientInfoActivity activity, Bundle bundle)
  {
    if (bundle == null)
      return;
    // When the bundle is not null but a key is missing, the field reads back as 0.
    activity.free_question_id = bundle.getLong("zj.health.zyyy.doctor.activitys.airdept.PatientInfoActivity$$Icicle.free_question_id");
    activity.type = bundle.getInt("zj.health.zyyy.doctor.activitys.airdept.PatientInfoActivity$$Icicle.type");
  }

  public static void saveInstanceState(PatientInfoActivity activity, Bundle bundle)
  {
    // The bundle must not be null here, unlike in restoreInstanceState, which returns early on
    // null.
    bundle.putLong("zj.health.zyyy.doctor.activitys.airdept.PatientInfoActivity$$Icicle.free_question_id", activity.free_question_id);
    bundle.putInt("zj.health.zyyy.doctor.activitys.airdept.PatientInfoActivity$$Icicle.type", activity.type);
  }
}
