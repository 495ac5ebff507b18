/*
 * Copies the required "id" and "position" extras from source into a GroupListAddUserActivity's
 * groupId and position. It throws IllegalStateException when either extra is absent.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import com.f2prateek.dart.Dart;

public class GroupListAddUserActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, GroupListAddUserActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "id");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extras must be a Long and an Integer; they are unboxed into the long and int fields.
    target.groupId = (Long) temp;
    temp = finder.getExtra(source, "position");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.position = (Integer) temp;
  }
}
