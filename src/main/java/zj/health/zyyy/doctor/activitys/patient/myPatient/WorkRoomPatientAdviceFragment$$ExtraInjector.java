/*
 * Fills a WorkRoomPatientAdviceFragment's ward, baby and patient ids and its type from extras. It
 * uses the same keys that newInstance writes into the fragment's arguments. Unlike the activity's
 * injector, every key here is required, ward_id included. The first missing key throws
 * IllegalStateException and skips the assignments after it.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class WorkRoomPatientAdviceFragment$$ExtraInjector {
    public static void inject(final Dart.Finder finder, final WorkRoomPatientAdviceFragment target, final Object source) {
        Object obj;

        obj = finder.getExtra(source, "ward_id");
        if (obj != null) {
            target.wardId = (String) obj;
        } else {
            throw new IllegalStateException("Required extra with key 'ward_id' for field 'ward_id' was not found. If this extra is optional add '@Optional' annotation.");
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

        obj = finder.getExtra(source, "type");
        if (obj != null) {
            // The value is unboxed from Integer, which matches newInstance storing type with
            // putInt.
            target.type = (Integer) obj;
        } else {
            throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
        }
    }
}
