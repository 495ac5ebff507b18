/*
 * Reads the required "id" extra into noticeId by unboxing the Long; a missing extra throws
 * IllegalStateException, so the notice screen cannot start without the id it queries.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

/**
 * Generated code from Dart. Do not modify!
 */
public class NewsNoticeDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsNoticeDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "id");
    if (value != null) {
      target.noticeId = (java.lang.Long) value;
    } else {
      throw new java.lang.IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }
}
