/*
 * Wraps a BaseAdapter with header and footer rows kept in two lists that this class shares with
 * HeaderViewListAdapter. Adding and removing change those lists in place and then call
 * notifyDataSetChanged on the wrapped adapter so the list redraws.
 */
package zj.health.zyyy.doctor.ui;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.ListView.FixedViewInfo;

import java.util.ArrayList;

/**
 * Wraps an adapter with header and footer views that can be added and removed after the adapter
 * is set on the list.
 */
public class HeaderFooterListAdapter<E extends BaseAdapter> extends HeaderViewListAdapter {

	private final ListView list;
	private final ArrayList<FixedViewInfo> headers;
	private final ArrayList<FixedViewInfo> footers;
	private final E wrapped;

	public HeaderFooterListAdapter(ListView view, E adapter) {
		// The same list objects go to the superclass and into the fields, so later adds and
		// removes change the rows the superclass reports.
		this(new ArrayList<FixedViewInfo>(), new ArrayList<FixedViewInfo>(), view, adapter);
	}

	private HeaderFooterListAdapter(ArrayList<FixedViewInfo> headerViewInfos,
			ArrayList<FixedViewInfo> footerViewInfos, ListView view, E adapter) {
		super(headerViewInfos, footerViewInfos, adapter);
		headers = headerViewInfos;
		footers = footerViewInfos;
		list = view;
		wrapped = adapter;
	}

	public HeaderFooterListAdapter<E> addHeader(View view) {
		headers.add(newInfo(view));
		// HeaderViewListAdapter registers data observers on the wrapped adapter, so notifying the
		// wrapped adapter reaches the ListView.
		wrapped.notifyDataSetChanged();
		return this;
	}

	public HeaderFooterListAdapter<E> addFooter(View view) {
		footers.add(newInfo(view));
		wrapped.notifyDataSetChanged();
		return this;
	}

	public boolean removeHeader(View view) {
		return remove(headers, view);
	}

	public boolean removeFooter(View view) {
		return remove(footers, view);
	}

	@Override
	public E getWrappedAdapter() {
		return wrapped;
	}

	private FixedViewInfo newInfo(View view) {
		// FixedViewInfo is an inner class of ListView and needs a list instance to be created,
		// which is why the ListView is kept.
		FixedViewInfo info = list.new FixedViewInfo();
		info.view = view;
		info.data = null;
		info.isSelectable = false;
		return info;
	}

	private boolean remove(ArrayList<FixedViewInfo> infos, View view) {
		for (int i = 0; i < infos.size(); i++) {
			// Matches by reference. Only the first match is removed, and nothing is notified when
			// no view matches.
			if (infos.get(i).view == view) {
				infos.remove(i);
				wrapped.notifyDataSetChanged();
				return true;
			}
		}
		return false;
	}
}
