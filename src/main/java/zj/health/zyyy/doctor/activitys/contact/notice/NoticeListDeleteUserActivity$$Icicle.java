/*
 * Saves and restores the activity's noticeId, selectFlag and position in a Bundle, each under
 * BASE_KEY plus a short suffix so its keys stay apart from other entries in the same Bundle.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.os.Bundle;

public final class NoticeListDeleteUserActivity$$Icicle {
  private NoticeListDeleteUserActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.notice.NoticeListDeleteUserActivity$$Icicle.";

  public static void saveInstanceState(NoticeListDeleteUserActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.noticeId);
    state.putInt(BASE_KEY + "select_flag", target.selectFlag);
    state.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(NoticeListDeleteUserActivity target, Bundle state) {
    // A null Bundle means there is nothing to restore, so the fields keep their current values.
    if (state == null) {
      return;
    }
    // A key that is absent reads back as 0, the Bundle default.
    target.noticeId = state.getLong(BASE_KEY + "id");
    target.selectFlag = state.getInt(BASE_KEY + "select_flag");
    target.position = state.getInt(BASE_KEY + "position");
  }
}
