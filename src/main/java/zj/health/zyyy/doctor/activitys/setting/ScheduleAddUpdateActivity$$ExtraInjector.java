/*
 * Copies the launching intent's extras into ScheduleAddUpdateActivity's fields, using the same
 * keys ScheduleListActivity passes with putExtra. An absent extra leaves its field untouched, so
 * an add request, which sends only isAdd, keeps scheduleId at 0.
 */
package zj.health.zyyy.doctor.activitys.setting;

import com.f2prateek.dart.Dart;

public class ScheduleAddUpdateActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.zyyy.doctor.activitys.setting.ScheduleAddUpdateActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "isAdd");
    if (value != null) {
      // The cast unboxes the extra, so a value stored under this key with another type throws
      // ClassCastException.
      target.isAdd = (boolean) value;
    }
    value = finder.getExtra(source, "schedulePlace");
    if (value != null) {
      target.schedulePlace = (String) value;
    }
    value = finder.getExtra(source, "scheduleTime");
    if (value != null) {
      target.scheduleTime = (String) value;
    }
    value = finder.getExtra(source, "scheduleAmPm");
    if (value != null) {
      target.scheduleAmPm = (String) value;
    }
    value = finder.getExtra(source, "scheduleId");
    if (value != null) {
      target.scheduleId = (int) value;
    }
  }
}
