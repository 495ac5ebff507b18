/*
 * Adds scroll-triggered paging to ItemListFragment, using the inherited items, listView,
 * requester, load() and getHeaderAdapter(). A loading indicator is attached to the header adapter
 * on every bind, and the fragment registers itself as the scroll listener after the activity is
 * created. onScroll requests the next page when at least 20 items are held, no page request is
 * pending and requester.hasMore() is true.
 */
package zj.health.zyyy.doctor.ui;

import zj.health.zyyy.doctor.R;
import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

public abstract class PagedItemFragment extends ItemListFragment implements
        AbsListView.OnScrollListener {
    private ResourceLoadingIndicator loadingIndicator;

    private boolean pageLoading;

    public int getLoadingLayoutId() {
        return R.string.list_loading;
    }

    @Override
    protected void bindAdapter(Activity activity, ListView listView) {
        super.bindAdapter(activity, listView);

        // Both branches attach the indicator with the false flag; only the first bind creates it.
        if (loadingIndicator != null) {
            loadingIndicator.attachAdapter(getHeaderAdapter(), false);
        } else {
            loadingIndicator = new ResourceLoadingIndicator(activity,
                    getLoadingLayoutId());
            loadingIndicator.attachAdapter(getHeaderAdapter(), false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getListView().setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        if (!isActivityAttached()) {
            return;
        }

        if (!isItemsEmpty() && requester != null && !pageLoading
                && items.size() >= 20 && requester.hasMore()) {
            // The first qualifying scroll only shows the indicator. A later one calls load() once
            // the last visible position reaches items.size(); with 20 items that is position 20.
            if (!loadingIndicator.isShown()) {
                loadingIndicator.setShown(requester.hasMore());
            } else if (listView != null && listView.getLastVisiblePosition() >= items.size()) {
                requestNextPage();
            }
        }
    }

    private void requestNextPage() {
        load();
    }

    @Override
    public void showLoading() {
        // Does not call the parent's showLoading; it only marks a page request as pending.
        pageLoading = true;
    }

    @Override
    public void onError(Message msg) {
        super.onError(msg);
        pageLoading = false;
        loadingIndicator.setShown(requester.hasMore());
    }

}
