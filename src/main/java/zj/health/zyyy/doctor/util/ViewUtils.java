package zj.health.zyyy.doctor.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewUtils {

	/**
	 * true makes the view GONE, false makes it VISIBLE. A null view is left alone.
	 */
	public static void setGone(View view, boolean gone) {
		if (view != null) {
			view.setVisibility(gone ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * true makes the view INVISIBLE, false makes it VISIBLE. A null view is left alone.
	 */
	public static void setInvisible(View view, boolean invisible) {
		if (view != null) {
			view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
		}
	}

	/**
	 * Hides the soft keyboard of the view that has the focus, if any.
	 */
	public static void hideSoftInput(Activity activity) {
		View focus = activity.getCurrentFocus();
		if (focus != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}
}
