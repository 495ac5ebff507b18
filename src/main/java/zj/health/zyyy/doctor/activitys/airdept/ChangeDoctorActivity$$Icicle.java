/*
 * Saves ChangeDoctorActivity's targetId, hospitalId and type into a Bundle and reads them back,
 * under keys prefixed with BASE_KEY so they stay apart from other entries in the same Bundle.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;

public final class ChangeDoctorActivity$$Icicle
{
    private ChangeDoctorActivity$$Icicle()
    {
    }

    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.airdept.ChangeDoctorActivity$$Icicle.";

    public static void saveInstanceState(ChangeDoctorActivity target, Bundle state)
    {
        // targetId goes under "free_question_id", not "target", so restore must read that same
        // key.
        state.putLong(BASE_KEY + "free_question_id", target.targetId);
        state.putString(BASE_KEY + "hospital_id", target.hospitalId);
        state.putString(BASE_KEY + "type", target.type);
    }

    public static void restoreInstanceState(ChangeDoctorActivity target, Bundle state)
    {
        // With no saved Bundle every field keeps its current value.
        if (state == null) {
            return;
        }
        // getLong yields 0 when the key is missing.
        target.targetId = state.getLong(BASE_KEY + "free_question_id");
        target.hospitalId = state.getString(BASE_KEY + "hospital_id");
        target.type = state.getString(BASE_KEY + "type");
    }
}
