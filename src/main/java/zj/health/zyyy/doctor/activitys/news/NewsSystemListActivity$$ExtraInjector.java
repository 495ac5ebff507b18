/*
 * Copies the optional "type" extra into NewsSystemListActivity.type; when the extra is absent the
 * field keeps its current value.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

/**
 * Dart用于自动绑定Intent传入参数的类
 */
public class NewsSystemListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsSystemListActivity target, Object source) {    Object temp;
     
    temp = finder.getExtra(source, "type");
    if (null != temp)
    target.type = (java.lang.String) temp;
    
  }
}
