/*
 * Copies the required "patient_id" and "user_mark" intent extras into PatientRemarkActivity's
 * patientId and remark, throwing IllegalStateException when either extra is absent.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientRemarkActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.PatientRemarkActivity activity, Object source) {
    Object object;
    object = finder.getExtra(source, "patient_id");

    if (object == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }

    // The extra is cast to Long and then unboxed, so it must have been stored as a long; an
    // Integer extra would throw ClassCastException.
    activity.patientId = (Long)(object);
    object = finder.getExtra(source, "user_mark");

    if (object == null) {
      throw new IllegalStateException("Required extra with key 'user_mark' for field 'user_mark' was not found. If this extra is optional add '@Optional' annotation.");
    }

    activity.remark = (String)(object);
  }
}
