package zj.health.zyyy.doctor.activitys.check;

import android.os.Bundle;

/**
 * Saves the fields of {@link CheckJydFragment} to a bundle and restores them from it.
 */

 public final class CheckJydFragment$$Icicle {

  private CheckJydFragment$$Icicle() {
    // Uninstantiable.
  }

  /**
   * The class-name prefix keeps these keys apart from other entries in the same bundle.
   */
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.check.CheckJydFragment$$Icicle.";

  public static void saveInstanceState(CheckJydFragment object, Bundle bundle) {
    // Base fields.
    bundle.putInt(BASE_KEY + "type", object.type);
    bundle.putString(BASE_KEY + "card", object.cardNumber);
    bundle.putString(BASE_KEY + "name", object.patientName);
  }

  /**
   * A null bundle leaves the fields untouched. A missing key gives 0 for type and null for the
   * strings.
   */
  public static void restoreInstanceState(CheckJydFragment object, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // Base fields.
    object.type = bundle.getInt(BASE_KEY + "type");
    object.cardNumber = bundle.getString(BASE_KEY + "card");
    object.patientName = bundle.getString(BASE_KEY + "name");
  }
}
