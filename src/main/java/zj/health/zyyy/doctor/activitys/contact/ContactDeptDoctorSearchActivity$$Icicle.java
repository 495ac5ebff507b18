/*
 * Saves and restores the search activity's flag, keyText and contentId in a Bundle, under keys
 * prefixed with this class's name, so the values survive the activity being recreated.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.os.Bundle;

public final class ContactDeptDoctorSearchActivity$$Icicle {
    private ContactDeptDoctorSearchActivity$$Icicle() {
    }

    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.ContactDeptDoctorSearchActivity$$Icicle.";

    public static void saveInstanceState(zj.health.zyyy.doctor.activitys.contact.ContactDeptDoctorSearchActivity target, Bundle state) {
        state.putInt(BASE_KEY + "flag", target.flag);
        state.putString(BASE_KEY + "key_text", target.keyText);
        state.putLong(BASE_KEY + "content_id", target.contentId);
    }

    public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.contact.ContactDeptDoctorSearchActivity target, Bundle state) {
        // A null bundle means nothing was saved, so the fields are left as they are.
        if (state == null) {
            return;
        }
        target.flag = state.getInt(BASE_KEY + "flag");
        target.keyText = state.getString(BASE_KEY + "key_text");
        target.contentId = state.getLong(BASE_KEY + "content_id");
    }
}
