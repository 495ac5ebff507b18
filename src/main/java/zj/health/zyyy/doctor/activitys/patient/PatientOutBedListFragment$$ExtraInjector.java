/*
 * Reads the required "name" extra from a source into the out-bed fragment's name field. A missing
 * extra throws IllegalStateException, and a non-String value throws ClassCastException when cast.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientOutBedListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientOutBedListFragment target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "name");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (String)temp;
  }
}
