/*
 * Stand-in for the com.handmark.pulltorefresh.library pull-to-refresh library, which is served
 * only as an apklib (sources and resources, no classes). A vertical host for one refreshable view
 * with a header above it: pulling down while the view is at its top and releasing past the
 * threshold, or calling setRefreshing(), shows the header spinner and calls the OnRefreshListener;
 * onRefreshComplete() hides the header again. The header is built in code, so no resources are
 * needed.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Hosts one refreshable view below a header built in code, pulling only from the top. A pull
 * starts once a downward drag passes the touch slop while isReadyForPull holds. The header's
 * height follows half the drag, and releasing at 60 dp or more refreshes. setRefreshing and
 * onRefreshComplete show and hide the header. Unlike the library, which can also pull from the
 * end, takes its labels from resources and scrolls the header back, this stub uses fixed labels
 * and hides the header at once.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final String LABEL_PULL = "下拉刷新";
    private static final String LABEL_RELEASE = "松开刷新";
    private static final String LABEL_REFRESHING = "正在刷新…";

    private final T refreshableView;
    private final LinearLayout header;
    private final ProgressBar progress;
    private final TextView label;
    private final TextView lastUpdated;
    private final int touchSlop;
    private final int threshold;

    private OnRefreshListener<T> onRefreshListener;
    private boolean refreshing;
    private boolean pulling;
    private float downY;

    private final ILoadingLayout loadingLayoutProxy = new ILoadingLayout() {
        @Override
        public void setLastUpdatedLabel(CharSequence text) {
            lastUpdated.setText(text);
            lastUpdated.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    };

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * density);

        header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER);
        int pad = (int) (8 * density);
        header.setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        header.addView(progress);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        texts.setPadding(pad, 0, 0, 0);
        label = new TextView(context);
        lastUpdated = new TextView(context);
        lastUpdated.setVisibility(View.GONE);
        texts.addView(label);
        texts.addView(lastUpdated);
        header.addView(texts);
        header.setVisibility(View.GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Whether the refreshable view shows its top, so that a downward drag is a pull.
     */
    protected abstract boolean isReadyForPull();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.onRefreshListener = listener;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return loadingLayoutProxy;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Shows the refreshing header and calls the OnRefreshListener, unless a refresh is already
     * running.
     */
    public final void setRefreshing() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        pulling = false;
        progress.setVisibility(View.VISIBLE);
        label.setText(LABEL_REFRESHING);
        setHeaderHeight(LayoutParams.WRAP_CONTENT);
        header.setVisibility(View.VISIBLE);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    public final void onRefreshComplete() {
        refreshing = false;
        pulling = false;
        header.setVisibility(View.GONE);
    }

    private void setHeaderHeight(int height) {
        LayoutParams params = (LayoutParams) header.getLayoutParams();
        params.height = height;
        header.setLayoutParams(params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getY() - downY > touchSlop && isReadyForPull()) {
                    pulling = true;
                    progress.setVisibility(View.GONE);
                    header.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            return false;
        }
        int distance = (int) Math.max(0, (event.getY() - downY) / 2);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                label.setText(distance >= threshold ? LABEL_RELEASE : LABEL_PULL);
                setHeaderHeight(distance);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && distance >= threshold) {
                    setRefreshing();
                } else {
                    header.setVisibility(View.GONE);
                }
                return true;
            default:
                return true;
        }
    }
}
