/*
 * Copies the "type", "content_id" and "check_name" extras into an OperationRecordDetailActivity.
 * Each is checked in turn, and IllegalStateException is thrown for the first one that is absent.
 * content_id is unboxed from Long into a primitive field.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class OperationRecordDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.OperationRecordDetailActivity target, Object source) {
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
    target.content_id = (java.lang.Long) view;
    // The extra key is "check_name" but the value lands in check_name_s; the field check_name is
    // the TextView bound by the view injector, so the two must not be mixed up when renaming.
    view = finder.getExtra(source, "check_name");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'check_name' for field 'check_name_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.check_name_s = (java.lang.String) view;
  }
}
