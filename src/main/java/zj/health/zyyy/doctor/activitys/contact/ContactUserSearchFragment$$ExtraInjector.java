/*
 * Copies the required "search" extra from source into target.search. It throws
 * IllegalStateException when the extra is absent, and the cast fails if the value is not a String.
 */
package zj.health.zyyy.doctor.activitys.contact;

import com.f2prateek.dart.Dart;

public class ContactUserSearchFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, ContactUserSearchFragment target, Object source) {
    Object value;
    value = finder.getExtra(source, "search");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'search' for field 'search' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.search = (String) value;
  }
}
