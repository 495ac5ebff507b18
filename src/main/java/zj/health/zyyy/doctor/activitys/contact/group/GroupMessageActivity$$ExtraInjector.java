/*
 * Copies the launch extras into GroupMessageActivity's fields: "id" becomes groupId, "position"
 * becomes listPosition, "type" becomes type and "name" becomes groupName. A missing "id",
 * "position" or "name" throws IllegalStateException at once, leaving the fields after it unset. A
 * null "type" is skipped.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import com.f2prateek.dart.Dart;

public class GroupMessageActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, GroupMessageActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.groupId = (Long) object;
    object = finder.getExtra(source, "position");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.listPosition = (Integer) object;
    object = finder.getExtra(source, "type");
    // type is the only optional extra; when it is absent the field keeps its current value, which
    // is 0 unless something set it earlier.
    if (object != null) {
      target.type = (Integer) object;
    }
    object = finder.getExtra(source, "name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.groupName = (String) object;
  }
}
