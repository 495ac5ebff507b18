/*
 * Saves the four state fields of WorkRoomPatientAdviceActivity into a Bundle and restores them
 * from it, so the chosen tab and the patient keys survive recreation of the activity. Both methods
 * use the same keys, so a save followed by a restore gives back the same values.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

public final class WorkRoomPatientAdviceActivity$$Icicle {
    /**
     * Every key starts with this prefix. For example, ward_id is stored as this string followed by
     * ward_id, which keeps these entries apart from others in the same Bundle.
     */
    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.WorkRoomPatientAdviceActivity$$Icicle.";

    private WorkRoomPatientAdviceActivity$$Icicle() {}

    public static void saveInstanceState(
            WorkRoomPatientAdviceActivity target,
            Bundle outState) {
        outState.putString(BASE_KEY + "ward_id", target.wardId);
        outState.putString(BASE_KEY + "baby_id", target.babyId);
        outState.putString(BASE_KEY + "patient_id", target.patientId);
        outState.putInt(BASE_KEY + "type", target.type);
    }

    public static void restoreInstanceState(
            WorkRoomPatientAdviceActivity target,
            Bundle savedInstanceState) {
        // With no saved Bundle, as on a first launch, the fields keep their current values, so
        // type stays 0.
        if (savedInstanceState == null) {
            return;
        }
        target.wardId = savedInstanceState.getString(BASE_KEY + "ward_id");
        target.babyId = savedInstanceState.getString(BASE_KEY + "baby_id");
        target.patientId = savedInstanceState.getString(BASE_KEY + "patient_id");
        // A Bundle without this key yields 0, which selects the first tab.
        target.type = savedInstanceState.getInt(BASE_KEY + "type");
    }
}
