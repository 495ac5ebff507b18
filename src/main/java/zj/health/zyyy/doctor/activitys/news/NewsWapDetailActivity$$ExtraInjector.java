/*
 * Reads the required "url" and "title" extras into NewsWapDetailActivity and throws
 * IllegalStateException when either is absent, so the page cannot open without an address and a
 * header title.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

/**
 * Dart用于自动绑定Intent传入参数的类
 */
public class NewsWapDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsWapDetailActivity target, Object source) {    Object temp;
     
    temp = finder.getExtra(source, "url");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.url = (java.lang.String) temp;
    
    temp = finder.getExtra(source, "title");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'title' for field 'title' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.title = (java.lang.String) temp;
    
  }
}
