/*
 * Base fragment for a list whose rows come from a multi-type adapter and are loaded through a
 * ListPagerRequestListener that reports back via OnLoadingDialogListener. On activity creation
 * with no items it creates the listener and calls refresh(). Results arrive in onSuccess, which
 * appends them to the shared items list and tells the adapter to redraw. onViewCreated must run
 * before the list is used, because it finds the views and binds the adapter that wraps items. The
 * loading flag and setContentShown decide which of the list, the empty view and the progress bar
 * each call switches.
 */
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
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

public abstract class ItemListMultiTypeFragment extends DialogFragment implements OnLoadingDialogListener {
    /**
     * Holds the last value passed to setContentShown. onDestroyView resets it, so a recreated view
     * starts from the not-shown branch.
     */
    protected boolean loading;

    protected ListPagerRequestListener requestListener;

    /**
     * Shared list that the adapter reads. In this class it is assigned only once, by ensureItems,
     * and is then changed in place with addAll and clear, so the adapter keeps seeing the same
     * instance.
     */
    protected List items;

    protected ListView listView;

    protected View emptyView;

    protected ProgressBar progressBar;

    protected TextView emptyText;

    @Override
    public void onSuccess(Object result) {
        // The result must be a List; any other type throws ClassCastException here.
        addItems((List) result);
    }

    /**
     * forceRefresh 强制刷新
     *
     * @param bundle Bundle
     * @return boolean
     */
    protected static boolean isForceRefresh(Bundle bundle) {
        // Example: a null bundle gives false, and the Bundle built by reload gives true.
        return bundle != null && bundle.getBoolean("forceRefresh", false);
    }

    private void ensureItems() {
        if (items == null) {
            items = createItems();
        }
    }

    /**
     * items 为空
     *
     * @return boolean
     */
    protected boolean isItemsEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A non-empty list means the items outlived a view recreation, so the content is shown
        // without animation instead of requesting the data again.
        if (isItemsEmpty()) {
            // The request listener is created only here, so reload and loadNextPage rely on
            // onActivityCreated having once found the list empty.
            requestListener = createRequestListener();
            requestListener.refresh();
        } else {
            setContentShown(true, false);
        }
    }

    @Override
    public void showLoading() {
        this.showContent(false);
    }

    @Override
    public void onError(Message msg) {
        // A what of 200 is skipped entirely. Any other code redraws the existing rows or, when
        // there are no rows, switches to the content state.
        if (msg.what != 200) {
            if (!items.isEmpty()) {
                notifyDataChanged();
            } else {
                this.showContent(true);
            }
        }
    }

    /**
     * create view
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing loading and the view references means the first setContentShown call after
        // recreation takes the state-change branch.
        loading = false;

        emptyText = null;
        progressBar = null;
        listView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(android.R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position, ItemListMultiTypeFragment.class);
                onListItemClick((ListView) parent, view, position, id);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return onListItemLongClick((ListView) parent, view, position, id);
            }
        });
        progressBar = (ProgressBar) view.findViewById(R.id.pb);

        emptyText = (TextView) view.findViewById(android.R.id.empty);

        emptyView = view.findViewById(R.id.empty);

        // Binding happens here, after every view is found, so buildAdapter can pass the list view
        // into HeaderFooterListAdapter.
        bindAdapter(getActivity(), getListView());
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

    public void reload() {
        Bundle args = new Bundle();
        args.putBoolean("forceRefresh", true);
        requestData(args);
    }

    public void loadNextPage() {
        requestData(null);
    }

    /**
     * forceRefresh 强制刷新。
     *
     * @param args
     */
    private void requestData(Bundle args) {
        // Nothing happens once the fragment is detached. A forced refresh empties the list,
        // redraws it, switches to the loading state and then asks for the first page. Otherwise
        // the listener fetches the next page, and addItems appends the new rows.
        if (isActivityAttached()) {
            if (isForceRefresh(args)) {
                items.clear();
                notifyDataChanged();
                showContent(false);
                requestListener.refresh();
            } else {
                requestListener.loadMore();
            }
        }
    }

    public void addItems(List result) {
        // If items was never created, the result is dropped, but the view state and the adapter
        // are still refreshed.
        if (items != null) {
            items.addAll(result);
        }
        updateViewState();
        notifyDataChanged();
    }

    protected HeaderFooterListAdapter buildAdapter() {
        MultiTypeFactoryAdapter fa = createAdapter(items);
        return new HeaderFooterListAdapter(getListView(), fa);
    }

    protected void updateViewState() {
        // The switch is animated only while the fragment is resumed.
        this.setContentShown(true, isResumed());
    }

    public ListView getListView() {
        return listView;
    }

    protected HeaderFooterListAdapter getCurrentAdapter() {
        // Assumes the list's adapter is the HeaderFooterListAdapter set in bindAdapter; any other
        // adapter fails the cast.
        return listView != null ? (HeaderFooterListAdapter) listView.getAdapter() : null;
    }

    protected abstract MultiTypeFactoryAdapter createAdapter(List items);

    protected abstract List createItems();

    protected abstract ListPagerRequestListener createRequestListener();

    public ItemListMultiTypeFragment notifyDataChanged() {
        HeaderFooterListAdapter adapter = getCurrentAdapter();
        if (adapter != null) {
            // Change notifications go to the wrapped MultiTypeFactoryAdapter, which is the one
            // built over items.
            MultiTypeFactoryAdapter factoryAdapter = (MultiTypeFactoryAdapter) adapter.getWrappedAdapter();
            if (factoryAdapter != null) {
                factoryAdapter.notifyDataSetChanged();
            }
        }
        return this;
    }

    /**
     * 加载动画
     *
     * @param v       View
     * @param animate boolean
     * @return ItemListMultiTypeFragment
     */
    protected ItemListMultiTypeFragment animateView(final View v, final boolean animate) {
        if (v != null)
            if (animate) {
                v.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            } else {
                v.clearAnimation();
            }
        return this;
    }

    protected ItemListMultiTypeFragment hideView(final View v) {
        // hideView passes false to ViewUtils.setGone and showView passes true, so the visible
        // result of each call depends on that helper.
        ViewUtils.setGone(v, false);
        return this;
    }

    protected ItemListMultiTypeFragment showView(final View v) {
        ViewUtils.setGone(v, true);
        return this;
    }

    /**
     * @param shown boolean
     * @return ItemListMultiTypeFragment
     */
    public ItemListMultiTypeFragment showContent(boolean shown) {
        return this.setContentShown(shown, true);
    }

    /**
     * When shown equals the stored flag, only the list and empty view are switched, based on the
     * item count. Otherwise the flag is updated and all three views are switched, with one of them
     * faded in when animate is true. Example: onActivityCreated calls setContentShown(true, false)
     * while loading is false. That takes the change branch, which stores true and, with 3 items,
     * calls showView on progressBar and emptyView and then hideView on listView.
     */
    public ItemListMultiTypeFragment setContentShown(boolean shown, boolean animate) {
        if (isActivityAttached()) {
            if (shown == loading) {
                if (shown)
                    if (items.isEmpty()) {
                        showView(listView).hideView(emptyView);
                    } else {
                        showView(emptyView).hideView(listView);
                    }
            } else {
                loading = shown;
                if (shown) {
                    if (!items.isEmpty()) {
                        showView(progressBar).showView(emptyView).animateView(listView, animate).hideView(listView);
                    } else {
                        showView(progressBar).showView(listView).animateView(emptyView, animate).hideView(emptyView);
                    }
                } else {
                    showView(listView).showView(emptyView).animateView(progressBar, animate).hideView(progressBar);
                }
            }
        }
        return this;
    }


    protected ItemListMultiTypeFragment setEmptyText(String text) {
        if (emptyText != null) {
            emptyText.setText(text);
        }
        return this;
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    public boolean onListItemLongClick(ListView l, View v, int position, long id) {
        return false;
    }
}
