/*
 * Copies the "type", "card" and "name" extras from source into the fields of CheckJydListActivity,
 * using the finder to look each one up. Every extra is required, and a null value throws
 * IllegalStateException. The checks run in order, so a missing "type" throws before "card" is
 * read.
 */
package zj.health.zyyy.doctor.activitys.check;

import com.f2prateek.dart.Dart;

public class  CheckJydListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.check.CheckJydListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "type");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be stored as an Integer, which is then unboxed into the int field; a value of
    // any other type throws ClassCastException.
    target.type = (java.lang.Integer) value;

      value = finder.getExtra(source, "card");
      if (value == null) {
        throw new IllegalStateException("Required extra with key 'card' for field 'card' was not found. If this extra is optional add '@Optional' annotation.");
      }
      target.cardNumber = (java.lang.String) value;

      value = finder.getExtra(source, "name");
      if (value == null) {
        throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
      }
      target.patientName = (java.lang.String) value;
  }
}
