/*
 * Copies the two required intent extras, 'bah' and 'baby_id', into the activity's filePath and
 * babyId fields, throwing IllegalStateException as soon as one is missing, so filePath may already
 * be set when 'baby_id' is absent.
 */
package zj.health.zyyy.doctor.activitys.patient.shouxie;

import com.f2prateek.dart.Dart;

public class TuyaFingerActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final TuyaFingerActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "bah");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.filePath = (java.lang.String) temp;
    temp = finder.getExtra(source, "baby_id");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'baby_id' for field 'baby_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.babyId = (java.lang.String) temp;
  }
}
