/*
 * Abstract list screen built from item_list_with_empty_view, with a ListView, a progress bar and
 * an empty view; subclasses supply the items, the adapter and the requester. In the support
 * fragment lifecycle, onViewCreated runs before onActivityCreated. So bindAdapter first creates
 * items and wraps newAdapter's result in a HeaderFooterListAdapter. onActivityCreated then either
 * shows existing items or builds a requester and calls refresh. setListShown switches the three
 * views and remembers the state in contentShown.
 */
package zj.health.zyyy.doctor.ui;

import android.app.Activity;
import android.os.Bundle;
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

public abstract class IcoItemListFragment extends DialogFragment implements
        OnLoadingDialogListener {
    /**
     * 列表
     */
    protected ListView listView;

    /**
     * 空数据视图
     */
    protected View emptyView;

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
     * 创建表行
     */
    protected abstract List createItems();

    /**
     * 确保表行
     */
    private void ensureItems() {
        // Items are created once per fragment instance, so when the view is rebuilt the existing
        // list is reused.
        if (this.items == null) {
            this.items = createItems();
        }
    }

    /**
     * 是否为空
     */
    public boolean hasNoItems() {
        // Null counts as empty, so this returns true before createItems has run.
        return this.items == null || this.items.isEmpty();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onActivityCreated(android.os.Bundle)
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If createItems already returned entries, the list is shown without animation and no
        // request is made. Otherwise a new requester is created and asked for the first page.
        if (!hasNoItems())
            setListShown(true, false);
        else {
            // 刷报
            requester = createRequester();
            requester.refresh();
        }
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
        return inflater.inflate(R.layout.item_list_with_empty_view, container,
                false);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onDestroyView()
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Resetting contentShown to false makes the first setListShown(true, ...) after the view
        // is rebuilt take the state-change branch and switch the views again.
        contentShown = false;
        emptyView = null;
        progressBar = null;
        listView = null;
    }

    /**
     * Called from onActivityCreated whenever items are empty; the result is kept in requester.
     */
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
        listView = (ListView) view.findViewById(R.id.lv_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                // The click is logged to CrashTrail before the fragment's own handler runs.
                CrashTrail.getInstance().onItemClickEnter(view, position,
                        IcoItemListFragment.class);
                IcoItemListFragment.this.onItemClick(
                        (ListView) adapterView, view, position, id);
            }

        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView,
                                           View view, int position, long id) {
                return IcoItemListFragment.this.onItemLongClick(
                        (ListView) adapterView, view, position, id);
            }

        });

        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        emptyText = (TextView) view.findViewById(R.id.tv_empty);

        emptyView = view.findViewById(R.id.le_view_empty);

        // Binding here needs listView already assigned, since createAdapter wraps getListView().
        bindAdapter(getActivity(), getListView());
    }

    public void onItemClick(ListView l, View v, int position, long id) {
    }

    public boolean onItemLongClick(ListView l, View v, int position, long id) {
        return false;
    }

    /**
     * ensureItems must run first so that newAdapter receives the list that later updates go into,
     * not null.
     */
    protected void bindAdapter(Activity ctx, ListView listv) {
        ensureItems();
        listv.setAdapter(createAdapter());
    }

    protected abstract FactoryAdapter newAdapter(List items);

    protected HeaderFooterListAdapter createAdapter() {
        FactoryAdapter adapter = newAdapter(items);
        return new HeaderFooterListAdapter(getListView(), adapter);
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
     * Animate the given view.
     *
     * @param view
     * @param enable
     * @return this fragment
     */
    private IcoItemListFragment animateView(View view, boolean enable) {
        // With enable true the view starts the platform fade-in animation; otherwise any running
        // animation is cleared. A null view is ignored.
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
    private IcoItemListFragment hideView(View view) {
        // hideView and showView differ only in the flag passed to ViewUtils.setGone: false here,
        // true in showView.
        ViewUtils.setGone(view, false);
        return this;
    }

    /**
     * @param view
     * @return this fragment
     */
    private IcoItemListFragment showView(View view) {
        ViewUtils.setGone(view, true);
        return this;
    }

    /**
     * Set whether or not to show list/grid or progress indicator.
     *
     * @param shown
     * @param animate
     * @return this fragment
     */
    public IcoItemListFragment setListShown(boolean shown, boolean animate) {
        // Nothing changes while no activity is attached. When shown equals contentShown and is
        // true, the list and empty view are re-chosen from items; when both are false, nothing
        // happens. Otherwise contentShown is updated and the three views are switched, so items
        // must be non-null whenever shown is true. Example: a first load brings three items while
        // contentShown is false. progressBar and emptyView then go to showView, and listView is
        // animated if animate is set and passed to hideView.
        if (isActivityAttached())
            if (shown == contentShown)
                if (shown)
                    if (items.isEmpty())
                        showView(listView).hideView(emptyView);
                    else
                        showView(emptyView).hideView(listView);
                else {
                }
            else {
                contentShown = shown;
                if (shown)
                    if (!items.isEmpty())
                        showView(progressBar).showView(emptyView)
                                .animateView(listView, animate)
                                .hideView(listView);
                    else
                        showView(progressBar).showView(listView)
                                .animateView(emptyView, animate)
                                .hideView(emptyView);
                else
                    showView(listView).showView(emptyView)
                            .animateView(progressBar, animate)
                            .hideView(progressBar);
            }
        return this;
    }
}
