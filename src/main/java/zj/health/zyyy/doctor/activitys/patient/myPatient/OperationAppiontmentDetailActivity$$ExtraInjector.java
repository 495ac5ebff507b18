/*
 * Copies the required extras "type" and "content_id" from source into an
 * OperationAppiontmentDetailActivity, throwing IllegalStateException that names the missing key.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class OperationAppiontmentDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, OperationAppiontmentDetailActivity target, Object source) {
    Object view;
    view = finder.getExtra(source, "type");
    if (null == view) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      target.type = (String) (String) view;
    }
    view = finder.getExtra(source, "content_id");
    if (null == view) {
      throw new IllegalStateException("Required extra with key 'content_id' for field 'content_id' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      // The Long is unboxed into the primitive contentId, so the extra must have been put as a
      // long. An int extra, for example, fails the cast.
      target.contentId = (Long) (Long) view;
    }
  }
}
