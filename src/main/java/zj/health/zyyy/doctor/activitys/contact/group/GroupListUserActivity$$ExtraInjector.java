/*
 * Copies the required "id" and "position" extras from source into the activity's groupId and
 * position fields, throwing IllegalStateException at the first missing one, so position stays
 * unset when id is absent.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import com.f2prateek.dart.Dart;

public class GroupListUserActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.contact.group.GroupListUserActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "id");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Casting Object to long unboxes a Long, so an extra stored under another boxed type throws
    // ClassCastException here.
    target.groupId = (long) temp;
    temp = finder.getExtra(source, "position");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.position = (int) temp;
  }
}
