package zj.health.zyyy.doctor.activitys.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter whose rows all use one layout. The child views named by getLayoutIds are looked up
 * once per row; bindItem fills them through setText by their index in that array.
 */
public abstract class SingleTypeAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final int layout;
	private List items = new ArrayList();
	private View[] views;

	public SingleTypeAdapter(Activity activity, int layoutResId) {
		inflater = activity.getLayoutInflater();
		layout = layoutResId;
	}

	public void setItems(List items) {
		this.items = items != null ? items : new ArrayList();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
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
		if (convertView == null) {
			convertView = inflater.inflate(layout, parent, false);
			int[] ids = getLayoutIds();
			View[] children = new View[ids.length];
			for (int i = 0; i < ids.length; i++) {
				children[i] = convertView.findViewById(ids[i]);
			}
			convertView.setTag(children);
		}
		views = (View[]) convertView.getTag();
		bindItem(position, getItem(position));
		return convertView;
	}

	/**
	 * Ids of the child views of a row, in the order setText refers to them.
	 */
	protected abstract int[] getLayoutIds();

	protected abstract void bindItem(int position, Object item);

	protected void setText(int childIndex, String text) {
		((TextView) views[childIndex]).setText(text);
	}
}
