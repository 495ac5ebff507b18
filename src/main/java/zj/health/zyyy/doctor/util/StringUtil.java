package zj.health.zyyy.doctor.util;

import android.widget.EditText;

public final class StringUtil {

	/**
	 * The trimmed text of the input, or null when it is empty.
	 */
	public static String getTextOrNull(EditText editText) {
		String text = editText.getText().toString().trim();
		return text.length() == 0 ? null : text;
	}

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}
}
