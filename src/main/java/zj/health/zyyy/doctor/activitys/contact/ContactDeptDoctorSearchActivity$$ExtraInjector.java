/*
 * Copies the "flag" and "key_text" extras into the activity's fields and skips any extra that is
 * absent, so that field keeps its prior value. A non-Integer flag would throw ClassCastException.
 */
package zj.health.zyyy.doctor.activitys.contact;

import com.f2prateek.dart.Dart;

public class ContactDeptDoctorSearchActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, final zj.health.zyyy.doctor.activitys.contact.ContactDeptDoctorSearchActivity target, Object source) {
        Object temp;
        temp = finder.getExtra(source, "flag");
        if (null != temp) {
            target.flag = (Integer) temp;
        }
        temp = finder.getExtra(source, "key_text");
        if (null != temp) {
            target.keyText = (String) temp;
        }
    }
}
