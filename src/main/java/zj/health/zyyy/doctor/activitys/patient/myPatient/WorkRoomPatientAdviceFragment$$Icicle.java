/*
 * Keeps the fragment's ids and type across recreation. It writes them to the state Bundle under
 * prefixed keys and reads them back with the same keys.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

public final class WorkRoomPatientAdviceFragment$$Icicle {
    /**
     * This prefix differs from the activity's, so these entries stay distinct from the activity's
     * fields of the same names.
     */
    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.WorkRoomPatientAdviceFragment$$Icicle.";

    private WorkRoomPatientAdviceFragment$$Icicle() {}

    public static void saveInstanceState(
            WorkRoomPatientAdviceFragment target,
            Bundle outState) {
        outState.putString(BASE_KEY + "ward_id", target.wardId);
        outState.putString(BASE_KEY + "baby_id", target.babyId);
        outState.putString(BASE_KEY + "patient_id", target.patientId);
        outState.putInt(BASE_KEY + "type", target.type);
    }

    public static void restoreInstanceState(
            WorkRoomPatientAdviceFragment target,
            Bundle savedInstanceState) {
        // Without a saved Bundle, the fields are left as they are.
        if (savedInstanceState == null) {
            return;
        }
        target.wardId = savedInstanceState.getString(BASE_KEY + "ward_id");
        target.babyId = savedInstanceState.getString(BASE_KEY + "baby_id");
        target.patientId = savedInstanceState.getString(BASE_KEY + "patient_id");
        // If the key is missing, getInt gives 0, which is the first tab's type.
        target.type = savedInstanceState.getInt(BASE_KEY + "type");
    }
}
