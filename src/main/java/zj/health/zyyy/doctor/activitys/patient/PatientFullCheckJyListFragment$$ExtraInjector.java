/*
 * Copies two required extras from the source into a PatientFullCheckJyListFragment: the card
 * number under key "bah" and the patient name under "name". It throws IllegalStateException as
 * soon as either lookup gives null, so the second key is only checked once the first was found.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientFullCheckJyListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientFullCheckJyListFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "bah");
    if (object != null) {
      target.cardNumber = (java.lang.String) object;
    } else {
      throw new java.lang.IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    object = finder.getExtra(source, "name");
    if (object != null) {
      target.patientName = (java.lang.String) object;
    } else {
      throw new java.lang.IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }
}
