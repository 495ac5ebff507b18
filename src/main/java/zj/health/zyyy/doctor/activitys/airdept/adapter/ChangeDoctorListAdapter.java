/*
 * Lists ChangeDoctorModel rows as RadioButtons and lets a text search narrow them. getFilter hands
 * out one SimpleFilter, built on first use. Its performFiltering matches doctor names, ignoring
 * case, against a snapshot of the full list. publishResults then puts that result into the
 * adapter's items before notifying the list view.
 */
package zj.health.zyyy.doctor.activitys.airdept.adapter;

import zj.health.zyyy.doctor.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.airdept.model.ChangeDoctorModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ChangeDoctorListAdapter extends FactoryAdapter implements
		Filterable {

	/**
	 * Holds the full, unfiltered list, taken on the first filter run. Every later search draws
	 * from it, so widening a query can bring rows back.
	 */
	private ArrayList originalValues;

	public SimpleFilter filter;

	public ChangeDoctorListAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory createViewHolder(View v) {
		return new ViewHolder(v);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_change_doctor_list;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {
		RadioButton titleText;

		public ViewHolder(View itemView) {
			ButterKnife.inject(this, itemView);
		}

		@Override
		public void bind(Object viewModel, int position,
				FactoryAdapter factoryAdapter) {
			bindModel((ChangeDoctorModel) viewModel, position, factoryAdapter);
		}

		public void bindModel(ChangeDoctorModel model, int position,
				FactoryAdapter factoryAdapter) {

			titleText.setChecked(model.checked);
			titleText.setText(model.name);
		}
	}

	@Override
	public Filter getFilter() {
		// Built on the first call and reused by all later calls.
		if (filter == null){
            filter = new SimpleFilter();
        }
        return filter;
	}

	private class SimpleFilter extends Filter {

		@SuppressLint("DefaultLocale")
		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			// Initiate our results object
			FilterResults results = new FilterResults();

			// Keep a copy of the full list the first time a filter runs
			if (originalValues == null) {
				// Later searches read only this snapshot, not items, which publishResults
				// overwrites with each result.
				originalValues = new ArrayList(items);
			}

			// A null or empty query restores the whole snapshot.
			if (prefix == null || prefix.length() == 0) {
				results.values = originalValues;
				results.count = originalValues.size();
			} else {
				// Lowercases with the default locale, which is what the lint suppression covers.
				// Because contains matches anywhere in the name, query "AB" becomes "ab" and
				// matches the name "xabc".
				prefix = prefix.toString().toLowerCase();

				final ArrayList values = originalValues;
				
				final int count = values.size();

				final ArrayList newValues = new ArrayList(count);

				for (int i = 0; i < count; i++) {
					final ChangeDoctorModel model = (ChangeDoctorModel) values.get(i);
					// Null entries are skipped and never appear in the result.
					if (model == null) {
						continue;
					}
					final String value = model.name.toLowerCase();

					if (value.contains(prefix)) {
						newValues.add(model);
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
			// items now refers to the result list. For an empty query that list is originalValues
			// itself.
			items = (List) results.values;
			// With no matches the list view is told its data is invalid, not merely changed.
			if (results.count > 0) {
				// This needs to be called to inform the adapter of changes
				notifyDataSetChanged();
			}else{
				notifyDataSetInvalidated();
			}
		}

	}

}
