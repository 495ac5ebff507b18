/*
 * Static checks for form input: phone and email are trimmed before whole-string matching, the
 * password length is taken untrimmed, and null fails every check.
 */
package zj.health.zyyy.doctor.util;

import java.util.regex.Pattern;

public final class ValidUtils {

	/** Mainland mobile number: 11 digits starting with 1. */
	private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	/** Shortest accepted password. */
	private static final int PASSWORD_MIN_LENGTH = 6;

	public static boolean isValidPhone(String phone) {
		return phone != null && PHONE.matcher(phone.trim()).matches();
	}

	public static boolean isValidPassword(String password) {
		return password != null && password.length() >= PASSWORD_MIN_LENGTH;
	}

	public static boolean isSame(String first, String second) {
		// Two nulls give false, because a null first is rejected before equals.
		return first != null && first.equals(second);
	}

	public static boolean isEmail(String email) {
		return email != null && EMAIL.matcher(email.trim()).matches();
	}
}
