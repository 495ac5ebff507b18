package zj.health.zyyy.doctor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import java.util.List;

import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 请求调用回掉,用于更新显示。
 */
public abstract class ItemListFragment extends DialogFragment implements
        OnLoadingDialogListener {
    /**
     * 列表
     */
    protected ListView listView;

    /**
     * The empty text.
     */
    protected TextView emptyText;

    /**
     * The progress bar.
     */
    protected ProgressBar progressBar;

    /**
     * 显示标志
     */
    protected boolean contentShown;

    /**
     * 数据列表
     */
    protected List items;

    /**
     * 请求
     */
    protected ListPagerRequestListener requester;

    /**
     * Gets the requester implementation for this fragment.
     *
     * @return requester
     */
    public ListPagerRequestListener getRequester() {
        // This may be null until onActivityCreated or setRequester assigns one.
        return requester;
    }

    /**
     * Set requester implementation for this fragment.
     *
     * @param requester 请求处理
     */
    public void setRequester(ListPagerRequestListener requester) {
        this.requester = requester;
    }

    /**
     * 是否为空
     *
     * @return true 为空 false 不为空
     */
    public boolean isItemsEmpty() {
        return items == null || items.isEmpty();
    }

    /**
     * Create the items to populate this list with.
     *
     * @return list of items
     */
    protected abstract List createItems();

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onActivityCreated(android.os.Bundle)
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Retained items are shown without animation and no request is made. Otherwise a fresh
        // requester replaces the current one and refreshes.
        if (!isItemsEmpty())
            setShown(true, false);
        else {
            // 刷报
            requester = createRequester();
            requester.refresh();
        }
    }

    /**
     * 显示加载进度
     */
    @Override
    public void showLoading() {
        // Switches to the progress state while the next page loads.
        setShown(false);
    }

    /*
     * (non-Javadoc)
     *
     * @see zj.health.zyyy.doctor.OnLoadingDialogListener#onSuccess(java
     * .lang.Object)
     */
    @Override
    public void onSuccess(Object data) {
        // data must be a List. It is appended to items.
        appendItems((List) data);
    }

    /*
     * (non-Javadoc)
     *
     * @see zj.health.zyyy.doctor.OnLoadingDialogListener#onError(android
     * .os.Message)
     */
    @Override
    public void onError(Message msg) {
        // Code 200 is ignored. With items present, only the adapter is notified; with none,
        // content is shown so the empty text appears. items must be non-null here.
        if (msg.what != 200)
            if (!items.isEmpty())
                notifyAdapterChanged();
            else
                setShown(true);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater,
     * android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This layout must provide android.R.id.list, pb_loading and android.R.id.empty.
        return inflater.inflate(R.layout.item_list, container, false);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onDestroyView()
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Views are released, but items is kept for the next view.
        contentShown = false;
        emptyText = null;
        progressBar = null;
        listView = null;
    }

    protected abstract ListPagerRequestListener createRequester();

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onViewCreated(android.view.View,
     * android.os.Bundle)
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(android.R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position,
                        ItemListFragment.class);
                ItemListFragment.this.onItemClick((ListView) adapterView,
                        view, position, id);
            }

        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView,
                                           View view, int position, long id) {
                return ItemListFragment.this.onItemLongClick(
                        (ListView) adapterView, view, position, id);
            }

        });

        progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        emptyText = (TextView) view.findViewById(android.R.id.empty);

        bindAdapter(getActivity(), getListView());
    }

    /**
     * Handle list item click.
     *
     * @param l
     * @param v
     * @param position
     * @param id
     */
    public void onItemClick(ListView l, View v, int position, long id) {
    }

    /**
     * Handle list item long click.
     *
     * @param l
     * @param v
     * @param position
     * @param id
     * @return whether the long click was handled
     */
    public boolean onItemLongClick(ListView l, View v, int position, long id) {
        return false;
    }

    /**
     * This method is called to set the list adapter.
     *
     * @param ctx
     * @param listv
     */
    protected void bindAdapter(Activity ctx, ListView listv) {
        ensureItems();
        listv.setAdapter(createAdapter());
    }

    /**
     * 刷报
     */
    public void refresh() {
        // The forceRefresh flag routes loadPage to a full refresh.
        Bundle args = new Bundle();
        args.putBoolean("forceRefresh", true);
        loadPage(args);
    }

    /**
     * 加载下一页
     */
    public void load() {
        // Null args always mean loadMore.
        loadPage((Bundle) null);
    }

    public void loadPage(Bundle args) {
        // While detached, neither refresh nor loadMore is issued.
        if (!isActivityAttached()) {
            return;
        }

        if (isForceRefresh(args)) {
            // Clearing and notifying first empties the list on screen while the refresh runs.
            // requester must already be set.
            items.clear();
            notifyAdapterChanged();
            setShown(false);
            requester.refresh();
        } else {
            requester.loadMore();
        }
    }

    protected static boolean isForceRefresh(Bundle args) {
        // Null args or a missing key count as no force refresh.
        return args != null && args.getBoolean("forceRefresh", false);
    }

    /**
     * 追加数据列表并刷新显示
     *
     * @param thefetchs
     */
    public void appendItems(List thefetchs) {
        // When items is null, the fetched data is dropped, but content is still shown.
        if (items != null)
            items.addAll(thefetchs);
        // The animation runs only while the fragment is resumed.
        showContent();
        notifyAdapterChanged();
    }

    private void ensureItems() {
        if (items == null)
            items = createItems();
    }

    /**
     * Create adapter instance.
     *
     * @return adapter
     */
    protected HeaderFooterListAdapter createAdapter() {
        FactoryAdapter adapter = newAdapter(items);
        return new HeaderFooterListAdapter(getListView(), adapter);
    }

    /**
     * Instantiate a new FactoryAdapter instance.
     *
     * @param items
     * @return FactoryAdapter
     */
    protected abstract FactoryAdapter newAdapter(List items);

    /**
     * 显示内容
     */
    protected void showContent() {
        setShown(true, isResumed());
    }

    /**
     * Gets the list view.
     *
     * @return the list view
     */
    public ListView getListView() {
        return listView;
    }

    /**
     * Get the header list adapter from the list view's adapter.
     *
     * @return adapter
     */
    protected HeaderFooterListAdapter getHeaderAdapter() {
        // The cast holds only when the adapter was set by bindAdapter, which wraps it in a
        // HeaderFooterListAdapter.
        return listView != null ? (HeaderFooterListAdapter) listView
                .getAdapter() : null;
    }

    /**
     * 通知适配器更改
     *
     * @return this fragment
     */
    public ItemListFragment notifyAdapterChanged() {
        HeaderFooterListAdapter hfAdapt = getHeaderAdapter();
        if (hfAdapt != null) {
            // The wrapped adapter is the FactoryAdapter made by newAdapter over items.
            FactoryAdapter adapter = (FactoryAdapter) hfAdapt.getWrappedAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return this;
    }

    /**
     * Animate the given view.
     *
     * @param view
     * @param enable
     * @return this fragment
     */
    private ItemListFragment animateView(View view, boolean enable) {
        if (view != null)
            if (enable)
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                        android.R.anim.fade_in));
            else
                view.clearAnimation();
        return this;
    }

    /**
     * @param view
     * @return this fragment
     */
    private ItemListFragment hideView(View view) {
        ViewUtils.setGone(view, false);
        return this;
    }

    /**
     * @param view
     * @return this fragment
     */
    private ItemListFragment showView(View view) {
        ViewUtils.setGone(view, true);
        return this;
    }

    /**
     * Set whether or not to show list/grid or progress indicator.
     *
     * @param enable
     * @return this fragment
     */
    public ItemListFragment setShown(boolean enable) {
        // This overload always animates.
        return setShown(enable, true);
    }

    /**
     * Set whether or not to show list/grid or progress indicator.
     *
     * @param shown
     * @param animate
     * @return this fragment
     */
    public ItemListFragment setShown(boolean shown, boolean animate) {
        // This does nothing while detached. items must be non-null. A repeated false changes
        // nothing.
        if (isActivityAttached())
            if (shown == contentShown)
                if (shown)
                    if (items.isEmpty())
                        showView(listView).hideView(emptyText);
                    else
                        showView(emptyText).hideView(listView);
                else {
                }
            else {
                // The new state is recorded first, so a repeated call with the same value takes
                // the unchanged branch.
                contentShown = shown;
                if (shown)
                    if (!items.isEmpty())
                        showView(progressBar).showView(emptyText)
                                .animateView(listView, animate)
                                .hideView(listView);
                    else
                        showView(progressBar).showView(listView)
                                .animateView(emptyText, animate)
                                .hideView(emptyText);
                else
                    showView(listView).showView(emptyText)
                            .animateView(progressBar, animate)
                            .hideView(progressBar);
            }
        return this;
    }

    /**
     * Set the empty text to display when items is empty.
     *
     * @param resId
     * @return this fragment
     */
    protected ItemListFragment setEmptyText(int resId) {
        // emptyText is null before onViewCreated and after onDestroyView, so the call is then
        // ignored.
        if (emptyText != null)
            emptyText.setText(resId);
        return this;
    }
}
