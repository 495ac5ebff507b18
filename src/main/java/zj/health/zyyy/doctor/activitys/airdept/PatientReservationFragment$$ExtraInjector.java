/*
 * Copies the extras "type", "idcard", "treate_card" and "real_name" from a Dart finder's source
 * into the matching fields of a PatientReservationFragment.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import com.f2prateek.dart.Dart;

public class PatientReservationFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.zyyy.doctor.activitys.airdept.PatientReservationFragment target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "type");
    // An absent extra leaves its field untouched, and a "type" value that is not an Integer fails
    // the cast.
    if (temp != null) {
      target.type = (Integer) temp;
    }
    temp = finder.getExtra(source, "idcard");
    if (temp != null) {
      target.idcard = (String) temp;
    }
    temp = finder.getExtra(source, "treate_card");
    if (temp != null) {
      target.treateCard = (String) temp;
    }
    temp = finder.getExtra(source, "real_name");
    if (temp != null) {
      target.realName = (String) temp;
    }
  }
}
