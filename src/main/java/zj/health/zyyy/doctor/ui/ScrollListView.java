package zj.health.zyyy.doctor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView as tall as all its rows, for use inside a ScrollView.
 */
public class ScrollListView extends ListView {

	public ScrollListView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollListView(final Context context) {
		super(context);
	}

	public ScrollListView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The size is shifted right by two because a MeasureSpec keeps its mode in the top two bits,
	 * and a larger value would overwrite it.
	 */
	@Override public void onMeasure(final int widthSpec, final int heightSpec) {
		// Measure with an effectively unbounded height so every row is laid out
		final int h = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthSpec, h);
	}
}
