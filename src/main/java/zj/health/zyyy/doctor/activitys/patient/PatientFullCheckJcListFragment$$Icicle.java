/*
 * Saves listKey to a Bundle under the class-name prefix plus 'bah' and restores it from the same
 * key.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

public final class PatientFullCheckJcListFragment$$Icicle
{
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcListFragment$$Icicle.";

  private PatientFullCheckJcListFragment$$Icicle()
  {
  }

  public static void saveInstanceState(PatientFullCheckJcListFragment target, Bundle outState)
  {
    outState.putString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcListFragment$$Icicle.bah", target.listKey);
  }

  public static void restoreInstanceState(PatientFullCheckJcListFragment target, Bundle savedInstanceState)
  {
    // A null Bundle leaves listKey unchanged, while a Bundle without the key sets listKey to null.
    if (savedInstanceState == null) {
      return;
    }
    target.listKey = savedInstanceState.getString("zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcListFragment$$Icicle.bah");
  }
}
