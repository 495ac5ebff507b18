/*
 * Copies the optional "type" extra onto NewsNoticeListActivity.type; when the extra is absent, the
 * field keeps its current value.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

/**
 * Generated code from Dart. Do not modify!
 */
public class NewsNoticeListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsNoticeListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "type");
    if (value != null) {
      target.type = (java.lang.String) value;
    }
  }
}
