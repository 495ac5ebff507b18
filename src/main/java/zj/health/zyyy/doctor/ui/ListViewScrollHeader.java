package zj.health.zyyy.doctor.ui;

import android.widget.AbsListView;

/**
 * Loads the next (older) page when the user stops scrolling at the top of the list. The indicator
 * is shown while that page loads; the screen hides it when the page arrives.
 */
public class ListViewScrollHeader implements AbsListView.OnScrollListener {

	private final ListPagerRequestListener requester;
	private final ResourceLoadingIndicator indicator;

	public ListViewScrollHeader(ListPagerRequestListener requester, ResourceLoadingIndicator indicator) {
		this.requester = requester;
		this.indicator = indicator;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && view.getFirstVisiblePosition() == 0 && requester.hasMore()) {
			indicator.setShown(true);
			requester.loadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
