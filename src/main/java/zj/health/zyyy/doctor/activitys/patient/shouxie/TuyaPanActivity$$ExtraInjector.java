/*
 * Copies two required intent extras into a TuyaPanActivity: the value under "bah" becomes
 * recordNumber and the one under "baby_id" becomes babyId. A missing extra stops injection with an
 * IllegalStateException.
 */
package zj.health.zyyy.doctor.activitys.patient.shouxie;

import com.f2prateek.dart.Dart;

public class TuyaPanActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, TuyaPanActivity target, Object source) {
        Object temp;
        temp = finder.getExtra(source, "bah");
        if (temp == null) {
            throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
        }
        // The cast requires the extra to be a String; any other type throws ClassCastException
        // here.
        target.recordNumber = (java.lang.String)temp;
        temp = finder.getExtra(source, "baby_id");
        if (temp == null) {
            throw new IllegalStateException("Required extra with key 'baby_id' for field 'baby_id' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.babyId = (java.lang.String)temp;
    }
}
