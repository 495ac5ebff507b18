/*
 * Reads the two required extras, "room_name" as a String and "ward" as a Long, into the activity.
 * A missing extra throws IllegalStateException.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientBedMainActivity$$ExtraInjector
{

    public static void inject(Dart.Finder finder, PatientBedMainActivity target, Object obj)
    {
        Object roomNameExtra = finder.getExtra(obj, "room_name");
        if(roomNameExtra == null)
        {
            throw new IllegalStateException("Required extra with key 'room_name' for field 'room_name' was not found. If this extra is optional add '@Optional' annotation.");
        }
        // room_name is assigned before ward is checked, so a missing ward leaves roomName already
        // set.
        target.roomName = (String)roomNameExtra;
        Object wardExtra = finder.getExtra(obj, "ward");
        if(wardExtra == null)
            throw new IllegalStateException("Required extra with key 'ward' for field 'ward' was not found. If this extra is optional add '@Optional' annotation.");
        target.ward = (Long)wardExtra;
    }
}
