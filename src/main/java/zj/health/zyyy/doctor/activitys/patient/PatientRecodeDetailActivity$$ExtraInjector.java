/*
 * Copies the two required String extras, auto_id and bah, from a source into a
 * PatientRecodeDetailActivity and throws IllegalStateException as soon as one is missing.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientRecodeDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.zyyy.doctor.activitys.patient.PatientRecodeDetailActivity target, Object source) {
    Object view;
    view = finder.getExtra(source, "auto_id");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'auto_id' for field 'auto_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the extra holds something other than a String.
    target.auto_id = (java.lang.String)view;
    // auto_id is already assigned when this check runs, so a missing bah leaves the target
    // half-filled; with both missing, the error names auto_id.
    view = finder.getExtra(source, "bah");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (java.lang.String)view;
  }
}
