/*
 * Reads the required "target" extra as a Long into targetId. When the extra is absent, an
 * IllegalStateException keeps the question screen from starting without the id it loads.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

/**
 * Generated code from Dart. Do not modify!
 */
public class NewsQuestionDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsQuestionDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "target");
    if (value != null) {
      target.targetId = (java.lang.Long) value;
    } else {
      throw new java.lang.IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }
}
