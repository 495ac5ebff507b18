/*
 * Copies the "contact", "type" and "id" extras from the source into ContactDetailActivity fields.
 * Only "type" is required and throws IllegalStateException when it is absent. A missing "contact"
 * or "id" leaves that field untouched, so contact stays null and id stays 0 unless something set
 * them earlier.
 */
package zj.health.zyyy.doctor.activitys.contact;

import com.f2prateek.dart.Dart;

import zj.health.zyyy.doctor.db.ContactDB;

public class ContactDetailActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "contact");
    if (object != null) {
      target.contact = (ContactDB) object;
    }
    object = finder.getExtra(source, "type");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Unboxing into the int field means the extra must be an Integer; any other boxed type fails
    // this cast.
    target.type = (java.lang.Integer) object;
    object = finder.getExtra(source, "id");
    if (object != null) {
      target.id = (java.lang.Long) object;
    }
  }
}
