/*
 * Base list adapter that inflates one layout per row and hands the filling of that row to a holder
 * object kept in the row view's tag. Subclasses supply the layout id and create the holder.
 * getView reuses the holder of a recycled row and calls bind with the item, position and adapter.
 * ViewHolderFactoryAdapter forwards bind to bindItem, which does nothing until overridden.
 */
package zj.health.zyyy.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class FactoryAdapter extends BaseAdapter {

	protected final LayoutInflater inflater;
	protected List items;

	public FactoryAdapter(Context context) {
		this(context, new ArrayList());
	}

	public FactoryAdapter(Context context, List items) {
		inflater = LayoutInflater.from(context);
		this.items = items;
	}

	/**
	 * A null argument is ignored and keeps the current list; otherwise the given collection itself
	 * is stored, and it must be a List or the cast throws ClassCastException.
	 */
	public void setItems(Collection add) {
		if (add != null) {
			this.items = (List) add;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view asks for no rows.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolderFactory holder;
		if (convertView == null) {
			convertView = inflater.inflate(getLayoutResId(), parent, false);
			holder = createViewHolder(convertView);
			// Keeping the holder in the tag lets the else branch recover it when the row is
			// recycled, without another createViewHolder call.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolderFactory) convertView.getTag();
		}
		holder.bind(getItem(position), position, this);
		return convertView;
	}

	protected abstract int getLayoutResId();

	protected abstract ViewHolderFactory createViewHolder(View convertView);

	public static interface ViewHolderFactory<T> {
		void bind(T item, int position, FactoryAdapter adapter);
	}

	public static class ViewHolderFactoryAdapter<T> implements ViewHolderFactory<T> {

		@Override
		public void bind(T item, int position, FactoryAdapter adapter) {
			bindItem(item);
		}

		public void bindItem(Object item) {

		}

	}

}
