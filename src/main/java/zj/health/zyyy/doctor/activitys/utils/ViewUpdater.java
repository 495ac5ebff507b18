/*
 * Caches a row's child views, found by id, in an array stored as the root view's tag, so a later
 * updater can reattach to the same root without new lookups. bindViews must have run on a root
 * before attachRoot or getTextView use it.
 */
package zj.health.zyyy.doctor.activitys.utils;

import android.view.View;
import android.widget.TextView;

import java.text.NumberFormat;

public class ViewUpdater {

	public static final NumberFormat integerFormat = NumberFormat.getIntegerInstance();

	public View rootView;
	public View[] views;

	public View bindViews(View root, int[] ids) {
		View[] views = new View[ids.length];
		for (int position = 0; position < ids.length; position++) {
			// Array positions follow the order of ids, so setText(0, ...) targets the view found
			// for ids[0]; an id not found leaves null there.
			views[position] = root.findViewById(ids[position]);
		}
		root.setTag(views);
		this.rootView = root;
		this.views = views;
		return root;
	}

	public void attachRoot(View view) {
		this.rootView = view;
		views = getViews(view);
	}

	public View[] getViews(View root) {
		return (View[]) root.getTag();
	}

	public TextView getTextView(int position) {
		return (TextView) this.views[position];
	}

	public TextView setText(int position, CharSequence text) {
		TextView view = getTextView(position);
		view.setText(text);
		return view;
	}

}
