/*
 * Lays out one child per adapter item in a LinearLayout. setAdapter registers a DataSetObserver,
 * and every data change rebuilds all children through refreshViews. Each rebuild passes a
 * position's previous view back to the adapter as its convertView. Clicks on enabled items reach
 * the OnItemClickListener through one cached InternalOnClickListener per position. An optional
 * empty view is swapped in when the adapter is null or empty.
 */
package zj.health.zyyy.doctor.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class LinearListView extends LinearLayout {
	private ListAdapter adapter;
	private View emptyView;
	private OnItemClickListener itemClickListener;

	/**
	 * Position-keyed caches: one holds the last view built for each position, the other holds one
	 * click listener per position.
	 */
	@SuppressWarnings("rawtypes")
	private SparseArray recycledViews;
	@SuppressWarnings("rawtypes")
	private SparseArray clickListeners;

	public LinearListView(final Context context) {
		super(context);
	}

	public LinearListView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public ListAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(final ListAdapter adapter) {
		// Unregistering first stops the old adapter's changes from rebuilding this view.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataSetObserver);
		}

		this.adapter = adapter;

		if (this.adapter != null) {
			this.adapter.registerDataSetObserver(dataSetObserver);

			if (recycledViews == null) {
				recycledViews = new SparseArray(this.adapter.getCount());
			}
			else {
				// Views built by the previous adapter are dropped so they are not handed to the
				// new adapter as convertViews.
				recycledViews.clear();
			}
			if (clickListeners == null) {
				clickListeners = new SparseArray(this.adapter.getCount());
			}
		}

		refreshViews();
	}

	public final OnItemClickListener getOnItemClickListener() {
		return itemClickListener;
	}

	public void setOnItemClickListener(final OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void setEmptyView(final View view) {
		emptyView = view;

		final ListAdapter adapter = getAdapter();
		updateEmptyState(adapter == null || adapter.isEmpty());
	}

	final void refreshViews() {
		// Every rebuild starts with no children, since addView below appends.
		removeAllViews();

		updateEmptyState(adapter == null || adapter.isEmpty());

		if (adapter == null) {
			return;
		}

		for (int i = 0; i < adapter.getCount(); ++i) {
			final View reuse = (View) recycledViews.get(i);
			final View newView = adapter.getView(i, reuse, LinearListView.this);

			if (adapter.isEnabled(i)) {
				newView.setClickable(true);

				InternalOnClickListener listener = (InternalOnClickListener) clickListeners.get(i);
				if (listener == null) {
					listener = new InternalOnClickListener();
					clickListeners.put(i, listener);
				}

				listener.setPosition(i);
				newView.setOnClickListener(listener);
			}
			else {
				// A reused view may still carry a listener from a time when its position was
				// enabled.
				newView.setOnClickListener(null);
				newView.setClickable(false);
			}

			recycledViews.put(i, newView);
			addView(newView);
		}
	}

	private void updateEmptyState(final boolean isEmpty) {
		if (isEmpty) {
			if (emptyView != null) {
				emptyView.setVisibility(VISIBLE);
				// With an empty view set, an empty list hides itself; without one, the list stays
				// visible.
				setVisibility(GONE);
			}
			else {
				setVisibility(VISIBLE);
			}
		}
		else {
			if (emptyView != null) {
				emptyView.setVisibility(GONE);
			}

			setVisibility(VISIBLE);
		}

	}

	private DataSetObserver dataSetObserver = new DataSetObserver() {
		@Override public void onChanged() {
			final ListAdapter adapter = getAdapter();
			updateEmptyState(adapter == null || adapter.isEmpty());
			refreshViews();
		}

		@Override public void onInvalidated() {
			// refreshViews then recomputes the empty state from the adapter.
			updateEmptyState(true);
			refreshViews();
		}
	};

	@Instrumented
	private class InternalOnClickListener implements OnClickListener {
		/**
		 * Kept mutable so the cached listener follows whatever position refreshViews assigns to
		 * it.
		 */
		int position;

		public void setPosition(final int position) {
			this.position = position;
		}

		@Override public void onClick(final View v) {
			// Records the click with CrashTrail, then forwards it together with the adapter's item
			// id.
			CrashTrail.getInstance().onClickEventEnter(v,
					 LinearListView.class);

			if (itemClickListener != null && adapter != null) {
				itemClickListener.onItemClick(LinearListView.this, v, position, adapter.getItemId(position));
			}

		}
	}

	public static interface OnItemClickListener {
		public void onItemClick(LinearListView parent, View v, int position, long id);
	}
}
