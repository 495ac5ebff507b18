/*
 * Copies the required "type" and "content_id" extras from source into an OperationDetailActivity's
 * fields. A missing key stops injection with IllegalStateException. The keys are checked in this
 * order, so a missing "type" is reported first.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class OperationDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.OperationDetailActivity target, Object source) {
    Object view;
    view = finder.getExtra(source, "type");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.type = (java.lang.String) view;
    view = finder.getExtra(source, "content_id");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'content_id' for field 'content_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Long cast unboxes into the primitive long field, so an extra stored under another type
    // fails here with ClassCastException.
    target.content_id = (java.lang.Long) view;
  }
}
