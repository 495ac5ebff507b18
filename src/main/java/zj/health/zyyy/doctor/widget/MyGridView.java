/*
 * GridView whose measured height covers all of its rows, ignoring the height limit its parent
 * passes.
 */
package zj.health.zyyy.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

	public MyGridView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(final Context context) {
		super(context);
	}

	public MyGridView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override public void onMeasure(final int widthSpec, final int heightSpec) {
		// Measure with an effectively unbounded height so every row is laid out
		final int h = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		// The parent's heightSpec is replaced; MAX_VALUE >> 2 is the largest size that fits beside
		// the two mode bits of a measure spec.
		super.onMeasure(widthSpec, h);
	}
}
