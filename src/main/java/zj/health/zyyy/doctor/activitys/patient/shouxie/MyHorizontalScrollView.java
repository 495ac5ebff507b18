/*
 * Finds the idle state by debounce: each scroll step removes and reposts idleCheck, so it runs
 * only after IDLE_DELAY ms pass with no step. idleCheck then resets scrolling, so the next step
 * reports a fresh start.
 */
package zj.health.zyyy.doctor.activitys.patient.shouxie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports to an OnScrollBarListener when it starts moving, at each
 * step, when it stops (no movement for IDLE_DELAY ms) and when it reaches its right end.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    private static final int IDLE_DELAY = 100;

    private OnScrollBarListener listener;
    private boolean scrolling;

    private final Runnable idleCheck = new Runnable() {
        @Override
        public void run() {
            scrolling = false;
            if (listener != null) {
                listener.onScrollIdle();
            }
        }
    };

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener nothing is posted, so idleCheck never runs and scrolling stays false.
        if (listener == null) {
            return;
        }
        // The scrolling flag makes onScrollStart fire once per burst of steps rather than on every
        // step.
        if (!scrolling) {
            scrolling = true;
            listener.onScrollStart();
        }
        listener.onScroll();
        removeCallbacks(idleCheck);
        postDelayed(idleCheck, IDLE_DELAY);
        View child = getChildAt(0);
        // The end test compares the left offset plus the visible width with the first child's
        // width. It fires on every step taken while at the end, so onScrollEnd can repeat.
        if (child != null && l + getWidth() >= child.getWidth()) {
            listener.onScrollEnd();
        }
    }
}
