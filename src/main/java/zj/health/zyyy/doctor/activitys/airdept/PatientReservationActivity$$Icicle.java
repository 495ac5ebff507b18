/*
 * Writes the four PatientReservationActivity fields into a Bundle and reads them back, using keys
 * made of a fixed prefix plus the extra name.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;

public final class PatientReservationActivity$$Icicle {
  private PatientReservationActivity$$Icicle() {
  }

  /**
   * The prefix keeps these keys apart from other entries stored in the same Bundle.
   */
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.airdept.PatientReservationActivity$$Icicle.";

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.airdept.PatientReservationActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "idcard", target.idcard);
    state.putString(BASE_KEY + "treate_card", target.treateCard);
    state.putString(BASE_KEY + "real_name", target.realName);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.airdept.PatientReservationActivity target, Bundle state) {
    // With no Bundle the fields stay as they are; with a Bundle that lacks a key, type becomes 0
    // and the strings become null.
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
    target.idcard = state.getString(BASE_KEY + "idcard");
    target.treateCard = state.getString(BASE_KEY + "treate_card");
    target.realName = state.getString(BASE_KEY + "real_name");
  }
}
