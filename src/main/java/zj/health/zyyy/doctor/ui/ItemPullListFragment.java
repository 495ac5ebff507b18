/*
 * Base fragment for a pull-to-refresh list fed by a ListPagerRequestListener. Both the first load
 * and user pulls go through the pull-to-refresh widget: loadData(true) puts the widget into its
 * refreshing state, and the widget's refresh listener sets refreshing and calls
 * requestListener.refresh(). Results come back through onSuccess to addItems, which replaces the
 * list when refreshing is set and appends otherwise. loadMore appends the next page. The
 * contentShown flag and setContentShown switch between the list, the empty text and the progress
 * bar.
 */
package zj.health.zyyy.doctor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

public abstract class ItemPullListFragment extends DialogFragment implements OnLoadingDialogListener {
    /**
     * Controls whether the refresh listener writes its debug log line.
     */
    static final boolean DEBUG = AppConfig.enabled;

    protected PullToRefreshListView pullListView;

    protected ProgressBar progressBar;

    protected TextView emptyText;

    protected List items;

    /**
     * boolean loading
     */
    protected boolean contentShown;

    /**
     * boolean refreshing
     */
    protected boolean refreshing;

    /**
     * request listener
     */
    protected ListPagerRequestListener requestListener;

    @Override
    public void onSuccess(Object result) {
        addItems((List) result);
    }

    /**
     *  items 不能够为空。
     */
    private void ensureItems() {
        // Creates the list once. A null from createListData fails right here rather than later in
        // the adapter.
        if (items == null) {
            items = createListData();
            if (items == null) {
                throw new NullPointerException("createListData can not return  null");
            }
        }
    }

    /**
     * items is empty
     *
     * @return boolean
     */
    protected boolean isItemsEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only an empty list triggers a load, so items kept across a view recreation are not
        // requested again. The listener must be assigned before loadData(true), because the
        // refresh callback calls requestListener.refresh().
        if (isItemsEmpty()) {
            requestListener = createRequestListener();
            loadData(true);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onError(Message msg) {
        // The widget's refreshing state is ended for every error code, including 200. The
        // remaining steps apply only to other codes.
        stopRefreshing();

        hideEmptyView();

        if (msg.what != 200) {
            if (!items.isEmpty()) {
                notifyDataChanged();
            } else {
                showContent(true);
            }
            // Clearing refreshing here means a later loadMore result is appended instead of
            // replacing the list.
            refreshing = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_pull, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentShown = false;
        progressBar = null;
        emptyText = null;
        pullListView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The click listener goes on the pull widget, while the long-click listener goes on the
        // inner ListView returned by getRefreshableView.
        pullListView = (PullToRefreshListView) view.findViewById(R.id.refresh);
        pullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position, ItemPullListFragment.class);
                onListItemClick((ListView) parent, view, position, id);
            }
        });
        pullListView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return onListItemLongClick((ListView) parent, view, position, id);
            }
        });
        // progressbar  empty
        progressBar = (ProgressBar) view.findViewById(R.id.pb);
        emptyText = (TextView) view.findViewById(android.R.id.empty);

        // Binding needs pullListView to be assigned already, because getListView reads its
        // refreshable view.
        bindAdapter(getActivity(), getListView());

        pullListView.setScrollEmptyView(false);

        // Runs when the widget enters its refreshing state. It stamps the last-updated label and
        // marks the refresh so that the result replaces the list.
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshBase refreshView) {
                updateLastUpdatedLabel();
                refreshing = true;
                if (DEBUG) {
                    Log.d("ItemPullListFragment", "onRefresh start request");
                }

                requestListener.refresh();
            }
        });
    }

    /**
     * 为listview 数据数据源
     *
     * @param activity Activity
     * @param listView ListView
     */
    protected void bindAdapter(Activity activity, ListView listView) {
        ensureItems();
        listView.setAdapter(buildAdapter());
    }

    private void updateLastUpdatedLabel() {
        // Builds an abbreviated date-and-time label for the current moment.
        String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        pullListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    /**
     *
     * @param result List type :fields
     */
    public void addItems(List result) {
        if (items != null) {
            // Example: with 10 rows and refreshing set, a 5-row result leaves 5 rows; with
            // refreshing clear, it leaves 15.
            if (refreshing) {
                refreshing = false;
                items.clear();
            }
            items.addAll(result);
        }
        updateViewState();
        notifyDataChanged();
    }

    private void hideEmptyView() {
        if (pullListView != null && pullListView.getRefreshableView().getEmptyView() == null) {
        }
    }

    /**
     * 为 listView 注入 数据源
     *
     * @return HeaderFooterListAdapter
     */
    protected HeaderFooterListAdapter buildAdapter() {
        FactoryAdapter fa = createAdapter(items);
        // A null adapter is rejected before it can be wrapped.
        if (null == fa) {
            throw new NullPointerException("adapter can not null");
        }
        return new HeaderFooterListAdapter(getListView(), fa);
    }

    protected void updateViewState() {
        this.setContentShown(true, isResumed());
    }

    /**
     * 加载动画
     *
     * @param v       View
     * @param animate boolean
     * @return ItemPullListFragment
     */
    private ItemPullListFragment animateView(final View v, final boolean animate) {
        if (v != null)
            if (animate) {
                v.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            } else {
                v.clearAnimation();
            }
        return this;
    }

    private ItemPullListFragment showView(final View v) {
        ViewUtils.setGone(v, true);
        return this;
    }

    private ItemPullListFragment hideView(final View v) {
        ViewUtils.setGone(v, false);
        return this;
    }

    /**
     * content shown
     *
     * @param shown boolean
     * @return ItemPullListFragment
     */
    public ItemPullListFragment showContent(boolean shown) {
        return this.setContentShown(shown, true);
    }

    /**
     * @param shown   boolean
     * @param animate boolean
     * @return ItemPullListFragment
     */
    public ItemPullListFragment setContentShown(boolean shown, boolean animate) {
        // Uses the same two-branch switch as the stored flag. Equal values only switch the list
        // and empty text, based on the item count. A change stores the flag and switches all three
        // views, fading one in when animate is true. Visibility goes through ViewUtils.setGone,
        // with showView passing true and hideView passing false.
        if (isActivityAttached()) {
            // the values is equals
            if (shown == contentShown) {
                if (shown)
                    if (items.isEmpty()) {
                        showView(pullListView).hideView(emptyText);
                    } else {
                        showView(emptyText).hideView(pullListView);
                    }
            } else {
                contentShown = shown;
                if (shown) {
                    if (!items.isEmpty()) {
                        showView(progressBar).showView(emptyText).animateView(pullListView, animate).hideView(pullListView);
                    } else {
                        showView(progressBar).showView(pullListView).animateView(emptyText, animate).hideView(emptyText);
                    }
                } else {
                    showView(pullListView).showView(emptyText).animateView(progressBar, animate).hideView(progressBar);
                }
            }
        }
        return this;
    }

    public ListView getListView() {
        // Throws NullPointerException when pullListView is null, so this is usable only between
        // onViewCreated and onDestroyView.
        return pullListView.getRefreshableView();
    }

    protected HeaderFooterListAdapter getCurrentAdapter() {
        if (pullListView != null) {
            ListAdapter listAdapter = pullListView.getRefreshableView().getAdapter();
            HeaderFooterListAdapter hfla = null;
            // ListView wraps its adapter in HeaderViewListAdapter once header or footer views are
            // added, so in that case the HeaderFooterListAdapter is taken from inside the wrapper.
            if (listAdapter instanceof HeaderViewListAdapter) {
                hfla = (HeaderFooterListAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
            } else {
                hfla = (HeaderFooterListAdapter) listAdapter;
            }
            return hfla;
        } else {
            return null;
        }
    }

    public void onListItemClick(ListView listView, View view, int position, long id) {
    }

    public boolean onListItemLongClick(ListView listView, View view, int position, long id) {
        return false;
    }

    public ItemPullListFragment notifyDataChanged() {
        HeaderFooterListAdapter adapter = getCurrentAdapter();
        if (adapter != null) {
            // Notifies the FactoryAdapter wrapped by HeaderFooterListAdapter, which is the one
            // built over items.
            FactoryAdapter factoryAdapter = (FactoryAdapter) adapter.getWrappedAdapter();
            if (factoryAdapter != null) {
                factoryAdapter.notifyDataSetChanged();
            }
        }
        return this;
    }

    protected void loadMore() {
        // Calls loadData(false), which goes to requestListener.loadMore(). The first page is
        // loaded through loadData(true).
        loadData(false);
    }

    abstract protected ListPagerRequestListener createRequestListener();

    abstract protected List createListData();

    abstract protected FactoryAdapter createAdapter(List items);

    /**
     * loading  data
     *
     * @param refresh boolean
     */
    protected void loadData(final boolean refresh) {
        // true goes through the widget's refreshing state. false asks the listener for the next
        // page directly, without touching refreshing.
        if (refresh) {
            startRefreshing();
        } else {
            requestListener.loadMore();
        }

    }


    /**
     * loading the PullToRefreshListView
     */
    protected void startRefreshing() {
        // Skipped when there is no view, so a load requested before onViewCreated or after
        // onDestroyView does nothing.
        if (pullListView != null) {
            pullListView.setRefreshing();
        }
    }

    /**
     * stop loading request
     */
    protected void stopRefreshing() {
        // Takes the widget out of its refreshing state; it also does nothing when there is no
        // view.
        if (pullListView != null) {
            pullListView.onRefreshComplete();
        }
    }
}
