/*
 * Saves the activity's name, id and position into a Bundle and reads them back on restore. Every
 * key is BASE_KEY followed by the field name, so save and restore must keep the same suffixes.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.os.Bundle;

public final class NoticeListUserActivity$$Icicle {
  private NoticeListUserActivity$$Icicle() { }

  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity$$Icicle.";

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity target, android.os.Bundle state) {
    state.putString(BASE_KEY + "name", target.name);
    state.putLong(BASE_KEY + "id", target.id);
    state.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity target, android.os.Bundle state) {
    // When there is no bundle, the fields keep whatever values they already hold.
    if (state == null) {
      return;
    }
    target.name = state.getString(BASE_KEY + "name");
    // Keys that are missing read back as 0 for id and position, and as null for name.
    target.id = state.getLong(BASE_KEY + "id");
    target.position = state.getInt(BASE_KEY + "position");
  }
}
