/*
 * Saves ContactDetailActivity's contact, type and id fields into a Bundle and reads them back.
 * Every key is prefixed with BASE_KEY so the entries cannot clash with other Bundle entries. Both
 * methods use the same three keys, so renaming a key means changing it in both places.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.os.Bundle;

import zj.health.zyyy.doctor.db.ContactDB;

public final class ContactDetailActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity$$Icicle.";

  private ContactDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "contactmodel", target.contact);
    state.putInt(BASE_KEY + "type", target.type);
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity target, Bundle state) {
    // A null bundle means there is no saved state, so the fields keep their injected values. A
    // bundle missing a key gives null for contact and 0 for type and id.
    if (state == null) {
      return;
    }
    target.contact = (ContactDB) state.getParcelable(BASE_KEY + "contactmodel");
    target.type = state.getInt(BASE_KEY + "type");
    target.id = state.getLong(BASE_KEY + "id");
  }
}
