/*
 * Copies the two required launch extras, "target" and "flag", from the source into the activity's
 * fields through a Dart finder, and throws IllegalStateException when either one is absent.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsQuestionTalkActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsQuestionTalkActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "target");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The casts unbox into long and int fields, so the extras must be stored as Long and Integer;
    // any other boxed type throws ClassCastException here.
    target.target = (Long)value;
    value = finder.getExtra(source, "flag");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'flag' for field 'flag' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.flag = (Integer)value;
  }
}
