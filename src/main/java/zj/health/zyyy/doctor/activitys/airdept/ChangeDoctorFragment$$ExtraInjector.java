/*
 * Copies the "type" and "hospital_id" extras into a ChangeDoctorFragment's type and hospitalId,
 * the same keys newInstance puts in its arguments; an absent extra leaves its field unchanged.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import com.f2prateek.dart.Dart;

public class ChangeDoctorFragment$$ExtraInjector
{
    public static void inject(final Dart.Finder finder, final ChangeDoctorFragment target, Object source)
    {
        Object temp;

        if ((temp = finder.getExtra(source, "type")) != null)
        {
            target.type = (java.lang.String) temp;
        }
        if ((temp = finder.getExtra(source, "hospital_id")) != null)
        {
            target.hospitalId = (java.lang.String) temp;
        }
    }
}
