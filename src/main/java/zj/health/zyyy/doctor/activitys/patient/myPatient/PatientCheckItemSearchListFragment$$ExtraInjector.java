/*
 * Reads the required "search" extra into target.search and throws IllegalStateException if it is
 * missing, so the fragment never starts without a query.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientCheckItemSearchListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientCheckItemSearchListFragment target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "search");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'search' for field 'search' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The value is cast to String, so an extra stored under another type fails with
    // ClassCastException.
    target.search = (String) value;
  }
}
