/*
 * Saves and restores NoticeListAddUserActivity's id, selectFlag and position in a Bundle, under
 * keys that begin with the class's full name so they stay apart from other entries. Restoring from
 * a null Bundle does nothing, and a key absent from a present Bundle yields 0, as Bundle's getters
 * return.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.os.Bundle;

public final class NoticeListAddUserActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.notice.NoticeListAddUserActivity$$Icicle.";

    public static void saveInstanceState(NoticeListAddUserActivity target, Bundle state) {
        state.putLong(BASE_KEY + "id", target.id);
        state.putInt(BASE_KEY + "select_flag", target.selectFlag);
        state.putInt(BASE_KEY + "position", target.position);
    }

    public static void restoreInstanceState(NoticeListAddUserActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.id = state.getLong(BASE_KEY + "id");
        target.selectFlag = state.getInt(BASE_KEY + "select_flag");
        target.position = state.getInt(BASE_KEY + "position");
    }

    /**
     * Only the static methods are used; no instance can be made.
     */
    private NoticeListAddUserActivity$$Icicle() {
    }
}
