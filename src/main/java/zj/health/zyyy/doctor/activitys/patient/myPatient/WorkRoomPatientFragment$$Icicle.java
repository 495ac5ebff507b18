/*
 * Stores the fragment's wardId and roomNo in the state Bundle under class-prefixed keys and
 * restores both from those keys, so the room filter survives recreation.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

public final class WorkRoomPatientFragment$$Icicle {
    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.WorkRoomPatientFragment$$Icicle.";

    private WorkRoomPatientFragment$$Icicle() {}

    public static void saveInstanceState(
            WorkRoomPatientFragment target,
            Bundle outState) {
        outState.putString(BASE_KEY + "ward_id", target.wardId);
        outState.putString(BASE_KEY + "room_no", target.roomNo);
    }

    public static void restoreInstanceState(
            WorkRoomPatientFragment target,
            Bundle savedInstanceState) {
        // Nothing is restored without a saved Bundle. If the Bundle lacks a key, that field gets
        // null.
        if (savedInstanceState == null) {
            return;
        }
        target.wardId = savedInstanceState.getString(BASE_KEY + "ward_id");
        target.roomNo = savedInstanceState.getString(BASE_KEY + "room_no");
    }
}
