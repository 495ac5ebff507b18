/*
 * Copies launch extras into a WorkRoomPatientAdviceActivity's fields by key, casting each value to
 * String. ward_id is optional, and when it is absent the field keeps its prior value. baby_id and
 * patient_id are required. If either is missing, an IllegalStateException stops injection, and any
 * field assigned before it stays set.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class WorkRoomPatientAdviceActivity$$ExtraInjector {
    public static void inject(final Dart.Finder finder, final WorkRoomPatientAdviceActivity target, final Object source) {
        Object obj;

        obj = finder.getExtra(source, "ward_id");
        if (obj != null) {
            target.wardId = (String) obj;
        }

        obj = finder.getExtra(source, "baby_id");
        if (obj != null) {
            target.babyId = (String) obj;
        } else {
            throw new IllegalStateException("Required extra with key 'baby_id' for field 'baby_id' was not found. If this extra is optional add '@Optional' annotation.");
        }

        obj = finder.getExtra(source, "patient_id");
        if (obj != null) {
            target.patientId = (String) obj;
        } else {
            throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
        }
    }
}
