/*
 * Writes the four PatientReservationFragment fields into a Bundle and reads them back, with each
 * key made of a fixed prefix plus the extra name.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;

public final class PatientReservationFragment$$Icicle {
  private PatientReservationFragment$$Icicle() {
  }

  /**
   * The prefix keeps these keys from colliding with other entries in the same Bundle.
   */
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.airdept.PatientReservationFragment$$Icicle.";

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.airdept.PatientReservationFragment target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "idcard", target.idcard);
    state.putString(BASE_KEY + "treate_card", target.treateCard);
    state.putString(BASE_KEY + "real_name", target.realName);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.airdept.PatientReservationFragment target, Bundle state) {
    // With a null Bundle nothing changes; with a Bundle missing a key, type reads as 0 and each
    // string reads as null.
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
    target.idcard = state.getString(BASE_KEY + "idcard");
    target.treateCard = state.getString(BASE_KEY + "treate_card");
    target.realName = state.getString(BASE_KEY + "real_name");
  }
}
