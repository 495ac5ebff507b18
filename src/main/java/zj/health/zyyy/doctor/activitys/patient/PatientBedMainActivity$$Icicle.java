/*
 * Saves and restores roomName and ward in a Bundle, under keys built from one class-specific
 * prefix.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

public final class PatientBedMainActivity$$Icicle
{

    private PatientBedMainActivity$$Icicle()
    {
    }

    public static void restoreInstanceState(PatientBedMainActivity target, Bundle bundle)
    {
        if(bundle != null)
        {
            target.roomName = bundle.getString("zj.health.zyyy.doctor.activitys.patient.PatientBedMainActivity$$Icicle.room_name");
            // On a null bundle nothing changes. getLong returns 0 for a missing key, so ward
            // becomes 0, while a missing room_name becomes null.
            target.ward = Long.valueOf(bundle.getLong("zj.health.zyyy.doctor.activitys.patient.PatientBedMainActivity$$Icicle.ward"));
        }
    }

    public static void saveInstanceState(PatientBedMainActivity target, Bundle bundle)
    {
        bundle.putString("zj.health.zyyy.doctor.activitys.patient.PatientBedMainActivity$$Icicle.room_name", target.roomName);
        // ward is unboxed, so saving needs a non-null ward.
        bundle.putLong("zj.health.zyyy.doctor.activitys.patient.PatientBedMainActivity$$Icicle.ward", target.ward.longValue());
    }

    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientBedMainActivity$$Icicle.";
}
