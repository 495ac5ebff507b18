/*
 * Saves and restores CheckHistoryDetailMainActivity's four launch values through a Bundle. Every
 * key is prefixed with BASE_KEY so the values cannot clash with other entries in the same Bundle.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

public final class CheckHistoryDetailMainActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryDetailMainActivity$$Icicle.";

    private CheckHistoryDetailMainActivity$$Icicle() {
    }

    public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryDetailMainActivity target, Bundle state) {
        state.putString(BASE_KEY + "type", target.type);
        state.putString(BASE_KEY + "name", target.patientName);
        state.putLong(BASE_KEY + "patient_id", target.patientId);
        state.putLong(BASE_KEY + "id", target.recordId);
    }

    public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryDetailMainActivity target, Bundle state) {
        // A null state, as on a first launch, leaves the fields unchanged.
        if (state == null) {
            return;
        }
        target.type = state.getString(BASE_KEY + "type");
        target.patientName = state.getString(BASE_KEY + "name");
        // Bundle.getLong returns 0 for an absent key, and getString returns null.
        target.patientId = state.getLong(BASE_KEY + "patient_id");
        target.recordId = state.getLong(BASE_KEY + "id");
    }
}
