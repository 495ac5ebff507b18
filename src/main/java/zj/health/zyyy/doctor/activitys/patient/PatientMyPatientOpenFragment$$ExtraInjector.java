/*
 * Reads the required "flag" extra from a source into the open fragment's flag field. A missing
 * extra throws IllegalStateException, and a non-Integer value throws ClassCastException when cast.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientMyPatientOpenFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientMyPatientOpenFragment target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "flag");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'flag' for field 'flag' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.flag = (Integer)temp;
  }
}
