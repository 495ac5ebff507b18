/*
 * Lists room patients and filters them by name or bed number. On its first pass, MyFilter copies
 * the adapter's items into cachedItems. Each pass then copies that snapshot under lock and keeps
 * the patients whose lower-cased patientName or bedNo contains the query. publishResults replaces
 * the inherited items list with the result and notifies the view. Each row's ViewHolder shows room
 * and bed, name, diagnosis and sex, and hides the parts that are empty.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.AppContext;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemRoomPatient;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ListItemRoomPatientListAdapter extends FactoryAdapter implements
		Filterable {

	/**
	 * Snapshot of the unfiltered items. It is taken once, on the first filtering pass, and every
	 * later pass searches it. Nothing in this class clears or refreshes it.
	 */
	private ArrayList cachedItems;
	/**
	 * Guards the copies of cachedItems, because performFiltering runs on the Filter's worker
	 * thread while publishResults runs on the UI thread.
	 */
	private final Object lock = new Object();
	/**
	 * 条件过滤器
	 */
	MyFilter filter;

	@Override
	protected ViewHolderFactory createViewHolder(View convertView) {
		return new ViewHolder(convertView);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_room_patient_list;
	}

	public ListItemRoomPatientListAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new MyFilter();
		}
		return filter;
	}

	@SuppressLint("DefaultLocale")
	private class MyFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();

			// Only the first pass copies items. Later passes reuse the snapshot, even though
			// publishResults has since replaced items with a filtered list.
			if (cachedItems == null) {
				synchronized (lock) {
					cachedItems = new ArrayList(items);
				}
			}
			Log.v("prefix", String.valueOf(prefix));
			// An empty or null query returns a copy of the whole snapshot, so all patients show
			// again.
			if (prefix == null || prefix.length() == 0) {
				ArrayList list;
				synchronized (lock) {
					list = new ArrayList(cachedItems);
				}
				results.values = list;
				results.count = list.size();
			} else {
				// The query is lower-cased with the default locale. For example, "1A" becomes
				// "1a", which matches a bedNo of "01a" or a name that contains "1a".
				String prefixString = prefix.toString().toLowerCase();

				final ArrayList list;
				synchronized (lock) {
					list = new ArrayList(cachedItems);
				}
				final int count = list.size();
				ArrayList newValues = new ArrayList();

				for (int i = 0; i < count; i++) {
					ListItemRoomPatient item = (ListItemRoomPatient) list.get(i);
					String name = item.patientName.toLowerCase();
					String bed = item.bedNo.toLowerCase();

					if (name.contains(prefixString) || bed.contains(prefixString)) {
						newValues.add(item);
					}
				}

				results.values = newValues;
				results.count = newValues.size();
			}

			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// items is replaced before notification, so the list reads the new rows. Zero results
			// invalidate the data set; any other count is reported as a change.
			items = (List) results.values;
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {

		TextView keyText;
		TextView valueText;
		TextView value1Text;
		TextView value2Text;
		TextView sexText;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		public void bindPatient(ListItemRoomPatient item, int position,
				FactoryAdapter adapter) {
			// The heading is room number, the room_suffix string, " - " and bed number; for
			// example, room "12" and bed "3" give "12" + suffix + " - 3".
			keyText.setText(item.roomNo + AppContext.getInstance().getString(R.string.room_suffix) + " - " + item.bedNo);
			// value1Text shows only when both name and diagnosis are non-empty, while valueText
			// and value2Text each hide when their own text is empty. For example, an empty
			// diagnosis hides value2Text and value1Text but keeps the name.
			if (!item.patientName.isEmpty() && !item.diagnosis.isEmpty()) {
				ViewUtils.setGone(value1Text, false);
			} else {
				ViewUtils.setGone(value1Text, true);
			}
			if (item.patientName.isEmpty()) {
				ViewUtils.setGone(valueText, true);
			} else {
				ViewUtils.setGone(valueText, false);
			}
			if (item.diagnosis.isEmpty()) {
				ViewUtils.setGone(value2Text, true);
			} else {
				ViewUtils.setGone(value2Text, false);
			}
			valueText.setText(item.patientName);

			value2Text.setText(item.diagnosis);
			sexText.setText(item.sex);
		}

		@Override
		public void bind(Object data, int position, FactoryAdapter adapter) {
			bindPatient((ListItemRoomPatient) data, position, adapter);
		}

	}

	static class SyntheticAccessShell
	{
	}
}
