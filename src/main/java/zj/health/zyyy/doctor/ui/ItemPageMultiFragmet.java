/*
 * Adds scroll-triggered paging on top of ItemListMultiTypeFragment. bindAdapter attaches a loading
 * indicator to the current adapter, and onActivityCreated registers the fragment as the list's
 * scroll listener. onScroll asks for the next page once the list holds at least 20 items, the
 * listener reports more data and no page request is pending. showLoading sets pageLoading, and
 * onError clears it and updates the indicator.
 */
package zj.health.zyyy.doctor.ui;

import zj.health.zyyy.doctor.R;
import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

public abstract class ItemPageMultiFragmet extends ItemListMultiTypeFragment implements AbsListView.OnScrollListener {
    private ResourceLoadingIndicator loadingIndicator;

    private boolean pageLoading;

    public int getLoadingLayoutId() {
        return R.string.list_loading;
    }

    @Override
    protected void bindAdapter(Activity activity, ListView listView) {

        super.bindAdapter(activity, listView);

        // On a recreated view the existing indicator is reattached with the false flag rather than
        // rebuilt.
        if (loadingIndicator != null) {
            loadingIndicator.attachAdapter(getCurrentAdapter(), false);
        } else {
            loadingIndicator = new ResourceLoadingIndicator(activity, getLoadingLayoutId());
            loadingIndicator.attachAdapter(getCurrentAdapter());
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
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!isActivityAttached()) {
            return;
        }

        if (!isItemsEmpty() && requestListener != null && !pageLoading
                && items.size() >= 20 && requestListener.hasMore()) {
            // This works in two steps. The first qualifying scroll only shows the indicator. A
            // later scroll requests a page when the last visible position reaches items.size();
            // with 20 items that is position 20, one past the last item index 19.
            if (!loadingIndicator.isShown()) {
                loadingIndicator.setShown(requestListener.hasMore());
            } else if (listView != null && listView.getLastVisiblePosition() >= items.size()) {
                requestNextPage();
            }
        }
    }

    private void requestNextPage() {
        loadNextPage();
    }

    @Override
    public void showLoading() {
        // Replaces the parent's showLoading, so showContent(false) is not called; this only marks a
        // page request as pending.
        pageLoading = true;
    }

    @Override
    public void onError(Message msg) {
        super.onError(msg);
        pageLoading = false;
        loadingIndicator.setShown(requestListener.hasMore());
    }
}
