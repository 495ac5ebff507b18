/*
 * Copies the required string extras ward_id, ward_name and room_no from the source into
 * WorkRoomPatientActivity's fields, in that order, and throws IllegalStateException at the first
 * one that is absent. These are the keys WorkPatientRoomActivity puts on its intent when a room
 * row is tapped.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class WorkRoomPatientActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, WorkRoomPatientActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "ward_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'ward_id' for field 'ward_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // A value of any type other than String under this key fails the cast with ClassCastException.
    target.wardId = (String) value;
    value = finder.getExtra(source, "ward_name");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'ward_name' for field 'ward_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.wardName = (String) value;
    value = finder.getExtra(source, "room_no");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'room_no' for field 'room_no' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.roomNo = (String) value;
  }
}
