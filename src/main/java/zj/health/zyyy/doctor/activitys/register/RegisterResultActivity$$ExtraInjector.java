/*
 * Copies four required string extras, name, card, date and time, from the launch source into the
 * matching fields of RegisterResultActivity, looking each up through the Dart finder in that fixed
 * order. A missing extra stops injection with an IllegalStateException, so fields read before the
 * failing key are already set and later ones keep their old values.
 */
package zj.health.zyyy.doctor.activitys.register;

import com.f2prateek.dart.Dart;

public class RegisterResultActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterResultActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "name");

    if (value == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast assumes the extra is a String; an extra of any other type throws ClassCastException
    // here.
    target.name = (java.lang.String) value;
    value = finder.getExtra(source, "card");

    if (value == null) {
      throw new IllegalStateException("Required extra with key 'card' for field 'card' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.card = (java.lang.String) value;
    value = finder.getExtra(source, "date");

    if (value == null) {
      throw new IllegalStateException("Required extra with key 'date' for field 'date' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.date = (java.lang.String) value;
    value = finder.getExtra(source, "time");

    if (value == null) {
      throw new IllegalStateException("Required extra with key 'time' for field 'time' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.time = (java.lang.String) value;
  }
}
