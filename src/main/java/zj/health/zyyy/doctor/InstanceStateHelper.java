package zj.health.zyyy.doctor;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;

/**
 * Fills a screen's fields: the extras first (intent extras of an activity, arguments of a
 * fragment), then the saved state, which replaces them when the screen is recreated.
 */
public class InstanceStateHelper {

	public static void restoreInstanceState(Activity activity, Bundle savedInstanceState) {
		Dart.inject(activity);
		// A null bundle (first start) leaves the fields as the extras set them.
		Bundles.restoreInstanceState(activity, savedInstanceState);
	}

	public static void restoreInstanceState(Fragment fragment, Bundle savedInstanceState) {
		Dart.inject(fragment, fragment.getArguments());
		Bundles.restoreInstanceState(fragment, savedInstanceState);
	}

	public static void saveInstanceState(Activity activity, Bundle outState) {
		Bundles.saveInstanceState(activity, outState);
	}

	public static void saveInstanceState(Fragment fragment, Bundle outState) {
		Bundles.saveInstanceState(fragment, outState);
	}
}
