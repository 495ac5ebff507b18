/*
 * Saves a ChangeDoctorFragment's type and hospitalId into a Bundle under BASE_KEY-prefixed keys
 * and reads them back.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;

public final class ChangeDoctorFragment$$Icicle
{
    private ChangeDoctorFragment$$Icicle()
    {
    }

    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.airdept.ChangeDoctorFragment$$Icicle.";

    public static void saveInstanceState(ChangeDoctorFragment target, Bundle state)
    {
        state.putString(BASE_KEY + "type", target.type);
        state.putString(BASE_KEY + "hospital_id", target.hospitalId);
    }

    public static void restoreInstanceState(ChangeDoctorFragment target, Bundle state)
    {
        // A null Bundle leaves both fields unchanged.
        if (state == null) {
            return;
        }
        // getString returns null for a missing key, and that null overwrites the field.
        target.type = state.getString(BASE_KEY + "type");
        target.hospitalId = state.getString(BASE_KEY + "hospital_id");
    }
}
