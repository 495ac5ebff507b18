/*
 * Lists the patients of a ward area with a free-text search. Each row shows room and bed, name and
 * sex from a ListItemAreaPatientModel, and marks the check image when the item is checked.
 * getFilter hands out one AdvicePatientFilter. Its performFiltering keeps patients whose bed
 * number or name contains the typed text, ignoring case, and its publishResults replaces items
 * with that result on the UI thread.
 */
package zj.health.zyyy.doctor.activitys.advice.adapter;

import zj.health.zyyy.doctor.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.advice.model.ListItemAreaPatientModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class AdvicePatientListAdapter extends FactoryAdapter implements
		Filterable {
	private AdvicePatientFilter patientFilter;
	// 用于过滤的临时存放数据
	private ArrayList originalList;
	/**
	 * Guards creation and copying of originalList, which the filter reads on its worker thread.
	 */
	private final Object lock = new Object();

	public AdvicePatientListAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	protected ViewHolderFactory createViewHolder(View v) {
		return new ViewHolder(v);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_advice_patient_list;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {
		ImageView checkItem;
		TextView bed;
		TextView name;
		TextView sex;

		@Override
		public void bind(Object model, int position, FactoryAdapter adapter) {
			bindModel((ListItemAreaPatientModel) model, position, adapter);
		}

		public ViewHolder(View v) {
			ButterKnife.inject(this, v);
		}

		public void bindModel(ListItemAreaPatientModel item, int position,
				FactoryAdapter adapter) {
			// Bed text joins room and bed number, so roomNo 3 and bedNo 12 give "3房-12".
			bed.setText(item.roomNo+"房-"+item.bedNo);
			name.setText(item.patientName);
			sex.setText(item.sex);
			if (item.checked) {
				checkItem.setSelected(true);
			} else {
				checkItem.setSelected(false);
			}

		}
	}

	@Override
	public Filter getFilter() {
		// Created lazily once, so every search shares the same filter.
		if (patientFilter == null) {
			patientFilter = new AdvicePatientFilter();
		}
		return patientFilter;
	}

	@SuppressLint("DefaultLocale")
	private class AdvicePatientFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();
			// The first search captures items as the full list. Later searches always start from
			// it, so clearing the text restores that first list even after items was narrowed.
			if (originalList == null) {
				synchronized (lock) {
					originalList = new ArrayList(items);
				}
			}
			if (prefix == null || prefix.length() == 0) {
				ArrayList list;
				synchronized (lock) {
					list = new ArrayList(originalList);
				}
				results.values = list;
				results.count = list.size();
			} else {
				// Lowercasing uses the default locale, and the same conversion is applied to each
				// field below.
				String prefixString = prefix.toString().toLowerCase();
				ArrayList values;
				synchronized (lock) {
					values = new ArrayList(originalList);
				}
				final int count = values.size();
				final ArrayList<ListItemAreaPatientModel> newValues = new ArrayList<ListItemAreaPatientModel>();
				for (int i = 0; i < count; i++) {
					final ListItemAreaPatientModel value = (ListItemAreaPatientModel) values
							.get(i);
					// bedNo and patientName must be non-null here. For example, typing "Zh"
					// becomes "zh" and keeps a patient named "Zhang" as well as any bed number
					// containing "zh".
					final String valueText1 = value.bedNo.toLowerCase();
					final String valueText2 = value.patientName.toLowerCase();
					// Match by bed number or patient name
					if (valueText1.contains(prefixString)
							|| valueText2.contains(prefixString)) {
						newValues.add(value);
					}
				}

				results.values = newValues;
				results.count = newValues.size();
			}

			return results;
		}

		@Override
		protected void publishResults(CharSequence constriant,
				FilterResults results) {
			// An empty result calls notifyDataSetInvalidated rather than notifyDataSetChanged.
			items = (List) results.values;
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}

	}

	static class SyntheticAccessShell {
	}
}
