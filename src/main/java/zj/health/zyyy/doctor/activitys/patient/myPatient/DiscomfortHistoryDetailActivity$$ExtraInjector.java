/*
 * Reads the required "id" extra into DiscomfortHistoryDetailActivity's detailId and throws
 * IllegalStateException when it is absent. The value must have been put as a long for the cast to
 * succeed.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class DiscomfortHistoryDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryDetailActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.detailId = (long) (long) value;
  }
}
