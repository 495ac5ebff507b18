/*
 * Sets a WorkRoomPatientFragment's wardId and roomNo from the extras ward_id and room_no, the keys
 * newInstance puts in its arguments. Both are required and cast to String. If either is absent, an
 * IllegalStateException is thrown; when only room_no is missing, wardId has already been assigned.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class WorkRoomPatientFragment$$ExtraInjector {
    public static void inject(final Dart.Finder finder, final WorkRoomPatientFragment target, final Object source) {
        Object obj;

        obj = finder.getExtra(source, "ward_id");
        if (obj != null) {
            target.wardId = (String) obj;
        } else {
            throw new IllegalStateException("Required extra with key 'ward_id' for field 'ward_id' was not found. If this extra is optional add '@Optional' annotation.");
        }

        obj = finder.getExtra(source, "room_no");
        if (obj != null) {
            target.roomNo = (String) obj;
        } else {
            throw new IllegalStateException("Required extra with key 'room_no' for field 'room_no' was not found. If this extra is optional add '@Optional' annotation.");
        }
    }
}
