/*
 * Copies the required "id" and "position" extras into the activity's noticeId and position fields,
 * and throws IllegalStateException when either one is absent.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import com.f2prateek.dart.Dart;

public class NoticeListDeleteUserActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NoticeListDeleteUserActivity target, Object source) {
    Object obj;

    obj = finder.getExtra(source, "id");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be a boxed Long, or this cast throws ClassCastException before position is
    // read.
    target.noticeId = (Long) obj;

    obj = finder.getExtra(source, "position");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.position = (Integer) obj;
  }
}
