/*
 * Copies the "key", "hospital_id" and "target" extras from source into the deptKey, hospitalId and
 * deptQuestionId fields of ChangeDeptActivity. A field is written only when its extra is present,
 * so absent extras leave the current value. "target" must hold a Long, or the cast throws.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import com.f2prateek.dart.Dart;

public class ChangeDeptActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ChangeDeptActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "key");
    if (value != null) {
      target.deptKey = (java.lang.String) value;
    }
    value = finder.getExtra(source, "hospital_id");
    if (value != null) {
      target.hospitalId = (java.lang.String) value;
    }
    value = finder.getExtra(source, "target");
    if (value != null) {
      target.deptQuestionId = (java.lang.Long) value;
    }
  }
}
