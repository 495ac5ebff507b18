/*
 * Keeps per-user settings in the user_sync_config SharedPreferences, prefixing each key with the
 * cached user name so accounts don't share values. The name is read lazily from the same
 * preferences, and getPrefs loads it before any key is built. Timestamps use 0 as the unset value,
 * so 0 is never written.
 */
package zj.health.zyyy.doctor;

import android.content.Context;
import android.content.SharedPreferences;

public class UserUtils {

	private static String userName;

	private static SharedPreferences getPrefs() {
		loadUserName();
		return AppContext.getInstance().getSharedPreferences("user_sync_config", Context.MODE_PRIVATE);
	}

	private static void loadUserName() {
		if (userName == null) {
			userName = AppContext.getInstance().getSharedPreferences("user_sync_config", Context.MODE_PRIVATE).getString("user_name", null);
		}
	}

	public static String getUserName() {
		loadUserName();
		return userName;
	}

	public static void setUserName(String userName) {
		UserUtils.userName = userName;
		getPrefs().edit().putString("user_name",userName).commit();
	}

	/**通讯录开关*/

	public static boolean isContactEnabled() {
		// getPrefs is evaluated before the key is concatenated, so the name is loaded first; for
		// user "doc1" the key is "doc1_contact", and the switch defaults to on.
		return getPrefs().getBoolean(userName + "_contact", true);
	}

	public static void setContactEnabled(boolean enabled) {
		getPrefs().edit().putBoolean(userName + "_contact", enabled).commit();
	}

	public static long getContactTime() {
		return getTimeValue("_contact_time");
	}

	public static void setContactTime(long contactTime) {
		if (contactTime != 0) {
			putTimeValue("_contact_time", contactTime);
		}
	}

	/**公告时间戳*/

	public static long getNewsTime() {
		return getTimeValue("_news");
	}

	public static long getTimeValue(String key) {
		// Returns 0 when nothing is stored for this user and key.
		return getPrefs().getLong(userName + key, 0L);
	}

	public static void putTimeValue(String key, long value) {
		if (value != 0) {
			getPrefs().edit().putLong(userName + key, value).commit();
		}
	}
}
