/*
 * Copies the "key" and "hospital_id" values from source into ChangeDeptFragment's deptKey and
 * hospitalId. A field is left unchanged when its value is absent. These are the same names that
 * ChangeDeptFragment.newInstance uses for its arguments.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import com.f2prateek.dart.Dart;

public class ChangeDeptFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, ChangeDeptFragment target, Object source) {
    Object value;
    value = finder.getExtra(source, "key");
    if (value != null) {
      target.deptKey = (java.lang.String) value;
    }
    value = finder.getExtra(source, "hospital_id");
    if (value != null) {
      target.hospitalId = (java.lang.String) value;
    }
  }
}
