/*
 * Copies the optional "type" extra onto the activity's type field; when the extra is absent, the
 * field keeps whatever value it already had.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

/**
 * Generated code from Dart. Do not modify!
 */
public class NewsMessagesListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsMessagesListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "type");
    if (value != null) {
      target.type = (java.lang.String) value;
    }
  }
}
