/*
 * Lists RegisterFacultyModel entries by name and lets a Filter narrow them by case-insensitive
 * substring. The constructor keeps the full list in allItems. MyFilter.performFiltering scans that
 * list, and publishResults passes the chosen subset to setItems and keeps it in displayList.
 * createViewHolder builds one ViewHolder per row, and the holder writes each model's name into its
 * only text view.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.register.model.RegisterFacultyModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemRegisterFacultyClassListAdapter extends FactoryAdapter {
	/**
	 * Holds the unfiltered list given to the constructor. Every filter pass searches this list, so
	 * a narrow earlier query never shrinks a later search.
	 */
	private List allItems;
	/**
	 * Holds the list most recently published by the filter; it is either allItems or a matches
	 * list.
	 */
	private List displayList;

	public ListItemRegisterFacultyClassListAdapter(Context context, List items) {
		super(context, items);
		allItems = items;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_text;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	/**
	 * The filter is created lazily by getFilter and shared by every caller afterwards.
	 */
	private MyFilter filter;

	/**
	 * Created on first call and reused afterwards.
	 */
	public MyFilter getFilter() {
		if (filter == null) {
			filter = new MyFilter();
		}
		return filter;
	}

	@SuppressLint("DefaultLocale")
	public class MyFilter extends Filter {
		private ArrayList matches;

		@SuppressLint("DefaultLocale")
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			// A new matches list is made on each pass, so the list on screen is never changed
			// here.
			matches = new ArrayList();
			// An empty or null constraint returns allItems itself, which brings back the full
			// list.
			if (constraint == null || constraint.length() == 0) {
				results.count = allItems.size();
				results.values = allItems;
			} else {
				// Both the query and each name are lower-cased with the default locale. For
				// example, the query "Ab" against names "Cabin", "Lab" and "Dog" keeps "Cabin" and
				// "Lab".
				String prefixString = constraint.toString().toLowerCase();
				for (int i = 0; i < allItems.size(); i++) {
					RegisterFacultyModel dic = (RegisterFacultyModel) allItems.get(i);
					String valueText = dic.name;
					// Items whose name is null never match.
					if (valueText != null && valueText.toLowerCase().contains(prefixString)) {
						matches.add(dic);
					}

				}
				results.count = matches.size();
				results.values = matches;
			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// With zero matches the shown items are replaced by the empty result and
			// invalidation is signalled.
			if (results.count > 0) {
				displayList = (ArrayList) results.values;
				setItems(displayList);
			} else {
				displayList = (List) results.values;
				setItems(displayList);
				notifyDataSetInvalidated();
			}
		}
	};

	/**
	 * Holder for one list_item_text row. ButterKnife.inject fills keyText through the matching
	 * ViewInjector when the holder is built.
	 */
	static class ViewHolder extends ViewHolderFactoryAdapter {

		TextView keyText;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		public void bindModel(RegisterFacultyModel dic, int position,
				FactoryAdapter adapter) {
			keyText.setText(dic.name);
		}

		@Override
		public void bind(Object data, int position, FactoryAdapter adapter) {
			// Every item handed to this adapter must be a RegisterFacultyModel for this cast to
			// succeed.
			bindModel((RegisterFacultyModel) data, position, adapter);
		}
	}

}
