/*
 * Saves and restores six GroupMessageActivity fields in a Bundle under keys built from BASE_KEY
 * plus a short suffix. The fields are the group id, list position, type, group name and both
 * recording-time counters. The same suffixes are used on both sides, so any new field must be
 * added to both methods with a matching key.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.os.Bundle;

public final class GroupMessageActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.group.GroupMessageActivity$$Icicle.";

  private GroupMessageActivity$$Icicle() {
  }

  public static void saveInstanceState(GroupMessageActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.groupId);
    state.putInt(BASE_KEY + "position", target.listPosition);
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "name", target.groupName);
    state.putInt(BASE_KEY + "voicetime", target.voiceTime);
    state.putInt(BASE_KEY + "mediatime", target.mediaTime);
  }

  public static void restoreInstanceState(GroupMessageActivity target, Bundle state) {
    // A null bundle leaves every field as it is; a key missing from a non-null bundle reads back
    // as 0, or null for the name, by Bundle's defaults.
    if (state == null) {
      return;
    }
    target.groupId = state.getLong(BASE_KEY + "id");
    target.listPosition = state.getInt(BASE_KEY + "position");
    target.type = state.getInt(BASE_KEY + "type");
    target.groupName = state.getString(BASE_KEY + "name");
    target.voiceTime = state.getInt(BASE_KEY + "voicetime");
    target.mediaTime = state.getInt(BASE_KEY + "mediatime");
  }
}
