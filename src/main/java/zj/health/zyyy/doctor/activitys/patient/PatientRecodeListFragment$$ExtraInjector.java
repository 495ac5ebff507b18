/*
 * Copies the required String extras his_zyxh and bah from a source into a
 * PatientRecodeListFragment and throws IllegalStateException as soon as one is missing.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientRecodeListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.zyyy.doctor.activitys.patient.PatientRecodeListFragment target, Object source) {
    Object view;
    view = finder.getExtra(source, "his_zyxh");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'his_zyxh' for field 'his_zyxh' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the extra is not a String.
    target.his_zyxh = (java.lang.String)view;
    // his_zyxh is already set when this check runs, so a missing bah leaves the fragment partly
    // filled.
    view = finder.getExtra(source, "bah");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (java.lang.String)view;
  }
}
