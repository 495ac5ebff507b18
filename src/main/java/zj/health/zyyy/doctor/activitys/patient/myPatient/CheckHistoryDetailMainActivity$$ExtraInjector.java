/*
 * Copies the four required launch extras into CheckHistoryDetailMainActivity's fields and throws
 * IllegalStateException as soon as one key is absent. The two id extras must be stored as Long
 * values. They are cast to Long and unboxed into long fields, so an extra of another type fails
 * with ClassCastException.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class CheckHistoryDetailMainActivity$$ExtraInjector {
    public static void inject(final Dart.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryDetailMainActivity target, Object source) {
        Object object;

        object = finder.getExtra(source, "type");
        if (object == null) {
            throw new java.lang.IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.type = (java.lang.String) object;

        object = finder.getExtra(source, "name");
        if (object == null) {
            throw new java.lang.IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
        }
        // The "name" extra goes into patientName, which the activity uses as its screen title.
        target.patientName = (java.lang.String) object;

        object = finder.getExtra(source, "patient_id");
        if (object == null) {
            throw new java.lang.IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.patientId = (Long) object;

        object = finder.getExtra(source, "id");
        if (object == null) {
            throw new java.lang.IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
        }
        // The "id" extra becomes recordId, which is sent together with patientId when the detail
        // is loaded.
        target.recordId = (Long) object;

    }

}
