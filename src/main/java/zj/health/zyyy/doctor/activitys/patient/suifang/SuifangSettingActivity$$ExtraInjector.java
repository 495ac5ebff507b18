/*
 * Copies three required string extras, bah, leave_time and phone, from the source into the
 * matching SuifangSettingActivity fields through the Dart finder, and throws IllegalStateException
 * on the first one that is null, so a missing extra stops injection before any later field is set.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import com.f2prateek.dart.Dart;

public class SuifangSettingActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "bah");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast requires the extra to be a String; any other type throws ClassCastException here.
    target.bah = (String) value;
    value = finder.getExtra(source, "leave_time");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'leave_time' for field 'leave_time' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.leaveTime = (String) value;
    value = finder.getExtra(source, "phone");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'phone' for field 'phone' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.phone = (String) value;
  }
}
