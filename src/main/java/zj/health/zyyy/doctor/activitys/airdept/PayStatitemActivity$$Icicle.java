/*
 * Writes targetId of PayStatitemActivity into a Bundle under BASE_KEY plus "target" and reads it
 * back on restore; a null bundle leaves the field untouched, and an absent key reads as 0.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;

final class PayStatitemActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.airdept.PayStatitemActivity$$Icicle.";

    private PayStatitemActivity$$Icicle() {
    }

    public static void saveInstanceState(zj.health.zyyy.doctor.activitys.airdept.PayStatitemActivity target, Bundle outState) {
        outState.putLong(BASE_KEY + "target", target.targetId);
    }

    public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.airdept.PayStatitemActivity target, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.targetId = savedInstanceState.getLong(BASE_KEY + "target");
    }
}
