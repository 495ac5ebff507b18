/*
 * Saves the activity's history and url strings into a Bundle and reads them back. Each key is the
 * fully qualified helper class name plus a dot and the field name, so these entries cannot clash
 * with other keys in the same bundle.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.check;

import android.os.Bundle;

public final class ECTHistoryListActivity$$Icicle
{
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTHistoryListActivity$$Icicle.";

  private ECTHistoryListActivity$$Icicle()
  {
  }

  public static void restoreInstanceState(ECTHistoryListActivity activity, Bundle bundle)
  {
    // A null bundle means there is no saved state, so the fields keep whatever they already hold.
    if (bundle == null)
      return;
    // getString returns null for an absent key, so a bundle saved without these entries clears
    // both fields.
    activity.history = bundle.getString("zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTHistoryListActivity$$Icicle.history");
    activity.url = bundle.getString("zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTHistoryListActivity$$Icicle.url");
  }

  public static void saveInstanceState(ECTHistoryListActivity activity, Bundle bundle)
  {
    bundle.putString("zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTHistoryListActivity$$Icicle.history", activity.history);
    bundle.putString("zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTHistoryListActivity$$Icicle.url", activity.url);
  }
}
