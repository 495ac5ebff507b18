/*
 * Adds scroll-triggered paging to ItemPullListFragment. A loading indicator is attached to the
 * current adapter, and the fragment listens to scrolls on the inner ListView. onScroll calls
 * loadMore once at least 20 items are held, no page request or pull refresh is running and the
 * listener reports more data. showLoading sets pageLoading, and onError clears it and shows the
 * indicator only while more data remains.
 */
package zj.health.zyyy.doctor.ui;

import zj.health.zyyy.doctor.R;
import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

public abstract class PagedPullItemFragment extends ItemPullListFragment implements
        AbsListView.OnScrollListener {
    private ResourceLoadingIndicator loadingIndicator;

    private boolean pageLoading;

    public int getLoadingLayoutId() {
        return R.string.list_loading;
    }

    @Override
    protected void bindAdapter(Activity activity, ListView listView) {
        super.bindAdapter(activity, listView);

        if (loadingIndicator != null) {
            loadingIndicator.attachAdapter(getCurrentAdapter(), false);
        } else {
            loadingIndicator = new ResourceLoadingIndicator(activity,
                    getLoadingLayoutId());
            loadingIndicator.attachAdapter(getCurrentAdapter(), false);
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

        if (!isItemsEmpty() && requestListener != null && !pageLoading
                && !refreshing && items.size() >= 20 && requestListener.hasMore()) {
            if (!loadingIndicator.isShown()) {
                loadingIndicator.setShown(requestListener.hasMore());
            } else {
                ListView listView = pullListView.getRefreshableView();
                if (pullListView != null &&
                        listView.getLastVisiblePosition() >= items.size()) {
                    loadNextPage();
                }
            }
        }
    }

    private void loadNextPage() {
        // loadMore calls loadData(false), which ends in requestListener.loadMore().
        loadMore();
    }


    @Override
    public void showLoading() {
        // The parent's showLoading is empty, so this only marks a page request as pending.
        super.showLoading();
        pageLoading = true;
    }

    @Override
    public void onError(Message msg) {
        super.onError(msg);
        pageLoading = false;
        loadingIndicator.setShown(requestListener.hasMore());
    }


}
