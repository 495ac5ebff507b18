/*
 * Saves the type, card number and patient name of CheckJydListActivity into a bundle under keys
 * prefixed with BASE_KEY, and restores them from it. When the bundle is null, restoreInstanceState
 * leaves the fields unchanged.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.os.Bundle;

/**
 * Saves the fields of {@link CheckJydListActivity} to a bundle and restores them from it.
 */

 public final class CheckJydListActivity$$Icicle {
  
    private CheckJydListActivity$$Icicle() {
        // Uninstantiable.
    }
    
    /**
     * Each key is this prefix plus a field key, for example BASE_KEY + "card", which keeps these
     * entries apart from others in the same bundle.
     */
    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.check.CheckJydListActivity$$Icicle.";
    
    public static void saveInstanceState(CheckJydListActivity object, Bundle bundle) {
        // Base fields.
        bundle.putInt(BASE_KEY + "type", object.type);
        bundle.putString(BASE_KEY + "card", object.cardNumber);
        bundle.putString(BASE_KEY + "name", object.patientName);
    }
    
    public static void restoreInstanceState(CheckJydListActivity object, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Base fields.
        object.type = bundle.getInt(BASE_KEY + "type");
        // For a key missing from a non-null bundle, getString yields null, just as getInt yields 0
        // for type.
        object.cardNumber = bundle.getString(BASE_KEY + "card");
        object.patientName = bundle.getString(BASE_KEY + "name");
    }
}
