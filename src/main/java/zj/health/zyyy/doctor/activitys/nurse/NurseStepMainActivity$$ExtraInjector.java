/*
 * Copies the two required string extras, url and then illness_name, from the source into a
 * NurseStepMainActivity, and throws IllegalStateException as soon as one is absent.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import com.f2prateek.dart.Dart;

public class NurseStepMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.nurse.NurseStepMainActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "url");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // This is assigned before illness_name is checked, so if only illness_name is missing the
    // target already holds url when the exception is thrown.
    target.url = (java.lang.String) value;
    value = finder.getExtra(source, "illness_name");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'illness_name' for field 'illness_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.illnessName = (java.lang.String) value;
  }
}
