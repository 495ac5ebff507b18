/*
 * Reads the required bah extra as a String into MedicalIllnessHistoryFragment.bah, and throws
 * IllegalStateException when the source lacks it.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MedicalIllnessHistoryFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, MedicalIllnessHistoryFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "bah");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (String)(String)value;
  }
}
