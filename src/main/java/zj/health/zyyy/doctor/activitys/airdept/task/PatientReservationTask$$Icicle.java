/*
 * Copies PatientReservationTask's msgType and taskType into a Bundle and reads them back. The keys
 * start with the class-specific BASE_KEY so that they do not clash with other entries in the same
 * bundle.
 */
package zj.health.zyyy.doctor.activitys.airdept.task;

import android.os.Bundle;

final class PatientReservationTask$$Icicle {
	private final static String BASE_KEY = "zj.health.zyyy.doctor.activitys.airdept.task.PatientReservationTask$$Icicle.";

    private PatientReservationTask$$Icicle() {
    }

    public static void saveInstanceState(zj.health.zyyy.doctor.activitys.airdept.task.PatientReservationTask object, Bundle bundle) {
        // The keys here must match the ones read in restoreInstanceState.
        bundle.putString(BASE_KEY + "msg_type", object.msgType);
        bundle.putInt(BASE_KEY + "task_type", object.taskType);
    }

    public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.airdept.task.PatientReservationTask object, Bundle bundle) {
        // A null bundle leaves both fields as they are.
        if (bundle == null) {
            return;
        }
        object.msgType = bundle.getString(BASE_KEY + "msg_type");
        object.taskType = bundle.getInt(BASE_KEY + "task_type");
        return;
    }

}
