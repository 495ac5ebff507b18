/*
 * Writes the five schedule fields of ScheduleAddUpdateActivity into a Bundle and reads them back,
 * so isAdd, the chosen place, weekday, half-day and id can be put back after the activity is
 * recreated.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.os.Bundle;

public final class ScheduleAddUpdateActivity$$Icicle {
  /**
   * Prefixing every key with the class name keeps these entries apart from other keys in the same
   * Bundle.
   */
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.setting.ScheduleAddUpdateActivity$$Icicle.";

  private ScheduleAddUpdateActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.setting.ScheduleAddUpdateActivity target, Bundle state) {
    state.putBoolean(BASE_KEY + "isAdd", target.isAdd);
    state.putString(BASE_KEY + "schedulePlace", target.schedulePlace);
    state.putString(BASE_KEY + "scheduleTime", target.scheduleTime);
    state.putString(BASE_KEY + "scheduleAmPm", target.scheduleAmPm);
    state.putInt(BASE_KEY + "scheduleId", target.scheduleId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.setting.ScheduleAddUpdateActivity target, Bundle state) {
    // A null Bundle means a fresh start, so the fields keep the values they already hold, such as
    // those taken from extras.
    if (state == null) {
      return;
    }
    target.isAdd = state.getBoolean(BASE_KEY + "isAdd");
    target.schedulePlace = state.getString(BASE_KEY + "schedulePlace");
    target.scheduleTime = state.getString(BASE_KEY + "scheduleTime");
    target.scheduleAmPm = state.getString(BASE_KEY + "scheduleAmPm");
    target.scheduleId = state.getInt(BASE_KEY + "scheduleId");
  }
}
