/*
 * Copies the three required launch extras (name, id and position) from the source into the
 * activity's fields, and throws IllegalStateException as soon as one is absent.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import com.f2prateek.dart.Dart;

public class NoticeListUserActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NoticeListUserActivity target, Object source) {
    Object view;
    view = finder.getExtra(source, "name");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (java.lang.String) view;
        
    view = finder.getExtra(source, "id");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast to Long is unboxed into the activity's primitive long field, so an extra stored
    // under any other type fails here with ClassCastException.
    target.id = (Long) view;
        
    view = finder.getExtra(source, "position");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.position = (Integer) view;
  }
}
