package zj.health.zyyy.doctor.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager for tabbed pages whose children keep every horizontal swipe.
 */
public class TabViewPager extends ViewPager {

	// Treat every child as scrollable so the pager never takes over the swipe
	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		return true;
	}

	protected TabViewPager() {
		super(null);
	}

	public TabViewPager(Context context) {
		super(context);
	}

	public TabViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
