/*
 * Reads the required "ward" extra into target.ward. A missing extra throws IllegalStateException,
 * and a value that is not a Long throws ClassCastException.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientBedListFragment$$ExtraInjector
{

    public static void inject(Dart.Finder finder, PatientBedListFragment target, Object obj)
    {
        Object extra = finder.getExtra(obj, "ward");
        if(extra == null)
        {
            throw new IllegalStateException("Required extra with key 'ward' for field 'ward' was not found. If this extra is optional add '@Optional' annotation.");
        } else
        {
            target.ward = (Long)extra;
            return;
        }
    }
}
