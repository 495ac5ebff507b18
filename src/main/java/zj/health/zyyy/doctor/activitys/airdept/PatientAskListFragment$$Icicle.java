/*
 * Saves and restores the fragment's type and question_id in a Bundle under keys prefixed with this
 * class's full name. Both methods must use the same keys for the values to come back after
 * recreation.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;

public final class PatientAskListFragment$$Icicle
{
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.airdept.PatientAskListFragment$$Icicle.";

  private PatientAskListFragment$$Icicle()
  {
  }

  public static void restoreInstanceState(PatientAskListFragment fragment, Bundle bundle)
  {
    if (bundle == null)
      return;
    // When the bundle is not null but a key is missing, the field reads back as 0.
    fragment.type = bundle.getInt("zj.health.zyyy.doctor.activitys.airdept.PatientAskListFragment$$Icicle.type");
    fragment.question_id = bundle.getLong("zj.health.zyyy.doctor.activitys.airdept.PatientAskListFragment$$Icicle.question_id");
  }

  public static void saveInstanceState(PatientAskListFragment fragment, Bundle bundle)
  {
    // The bundle must not be null here, unlike in restoreInstanceState, which returns early on
    // null.
    bundle.putInt("zj.health.zyyy.doctor.activitys.airdept.PatientAskListFragment$$Icicle.type", fragment.type);
    bundle.putLong("zj.health.zyyy.doctor.activitys.airdept.PatientAskListFragment$$Icicle.question_id", fragment.question_id);
  }
}
