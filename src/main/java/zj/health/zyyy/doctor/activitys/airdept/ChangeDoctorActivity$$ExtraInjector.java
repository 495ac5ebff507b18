/*
 * Copies intent extras into a ChangeDoctorActivity's fields: "target" into targetId, "hospital_id"
 * into hospitalId and "type" into type.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import com.f2prateek.dart.Dart;

public class ChangeDoctorActivity$$ExtraInjector
{
    public static void inject(final Dart.Finder finder, final ChangeDoctorActivity target, Object source)
    {
        Object temp;

        // An absent extra leaves the field as it was; a "target" value that is not a Long fails
        // the cast with ClassCastException.
        if ((temp = finder.getExtra(source, "target")) != null)
        {
            target.targetId = (java.lang.Long) temp;
        }
        if ((temp = finder.getExtra(source, "hospital_id")) != null)
        {
            target.hospitalId = (java.lang.String) temp;
        }
        if ((temp = finder.getExtra(source, "type")) != null)
        {
            target.type = (java.lang.String) temp;
        }
    }
}
