/*
 * Saves the activity's day, bah, leaveTime and phone fields into a Bundle and reads them back,
 * each under BASE_KEY plus a suffix, so every key is prefixed by this class's full name and cannot
 * clash with other entries in the same Bundle.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.os.Bundle;

public final class SuifangSettingActivity$$Icicle {
  private SuifangSettingActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity$$Icicle.";

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "day", target.day);
    outState.putString(BASE_KEY + "bah", target.bah);
    outState.putString(BASE_KEY + "leave_time", target.leaveTime);
    outState.putString(BASE_KEY + "phone", target.phone);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity target, Bundle savedInstanceState) {
    // The Bundle is null on a first launch, and then the fields keep their current values, such as
    // the default day of 7.
    if (savedInstanceState == null) {
      return;
    }
    target.day = savedInstanceState.getInt(BASE_KEY + "day");
    target.bah = savedInstanceState.getString(BASE_KEY + "bah");
    target.leaveTime = savedInstanceState.getString(BASE_KEY + "leave_time");
    target.phone = savedInstanceState.getString(BASE_KEY + "phone");
  }
}
