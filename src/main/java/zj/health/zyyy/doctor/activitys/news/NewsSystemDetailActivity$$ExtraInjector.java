/*
 * Reads the required "content" and "target" extras into NewsSystemDetailActivity and throws
 * IllegalStateException when either one is absent, so the screen cannot bind without both values.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

/**
 * Dart用于自动绑定Intent传入参数的类
 */
public class NewsSystemDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsSystemDetailActivity target, Object source) {    Object temp;
     
    temp = finder.getExtra(source, "content");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'content' for field 'content_st' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.content = (java.lang.String) temp;
    
    temp = finder.getExtra(source, "target");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must hold a Long, and it is unboxed into the activity's primitive long field; any
    // other type fails with ClassCastException.
    target.target = (java.lang.Long) temp;
    
  }
}
