package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.InjectView;

import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

/**
 * 药品分类列表
 */
public class ListItemDrugClassListAdapter extends FactoryAdapter {
	private MyFilter myFilter;
	private List filteredItems;
	private List allItems;// 全部

	/**
	 * allItems keeps the list given here, so every filter run searches all drug classes, not just
	 * the last result.
	 */
	public ListItemDrugClassListAdapter(Context context, List items) {
		super(context, items);
		this.allItems = items;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {

		@InjectView(R.id.list_text)
		TextView keyText;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		public void bindModel(DrugClassModel data, int position,
				FactoryAdapter a) {
			keyText.setText(data.name);
		}

		@Override
		public void bind(Object data, int position, FactoryAdapter a) {
			bindModel((DrugClassModel) data, position, a);
		}

	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_drug_class;
	}

	/**
	 * Created lazily and reused, so repeated calls share one filter.
	 */
	public MyFilter getMyFilter() {
		if (myFilter == null) {
			myFilter = new MyFilter();
		}
		return myFilter;
	}

	/**
	 * 搜索药品的过滤器
	 *
	 */
	@SuppressLint("DefaultLocale")
	public class MyFilter extends Filter {
		private ArrayList filteredList;

		@SuppressLint("DefaultLocale")
		@Override
		protected FilterResults performFiltering(CharSequence s) {
			FilterResults results = new FilterResults();
			// A new result list is made for each run, so the list on screen is never changed here.
			filteredList = new ArrayList();
			// A null or empty query returns allItems itself, restoring the full list.
			if (s == null || s.length() == 0) {
				results.count = allItems.size();// 过滤出来的item的数量
				results.values = allItems;// 过滤出来的item
			} else {
				// The match is a case-insensitive substring test in the default locale. Entries
				// with a null b are skipped.
				String filterString = s.toString().toLowerCase();
				for (int i = 0; i < allItems.size(); i++) {
					DrugClassModel dream = (DrugClassModel) allItems.get(i);
					String filterableString = dream.name;
					if (filterableString != null
							&& filterableString.toLowerCase().contains(
									filterString)) {
						filteredList.add(dream);
					}
				}
				results.count = filteredList.size();
				results.values = filteredList;
			}
			return results;
		}

		/**
		 * The result replaces the shown items, an empty one too.
		 */
		@Override
		protected void publishResults(CharSequence s, FilterResults results) {
			filteredItems = (ArrayList) results.values;
			setItems(filteredItems);
		}
	}
}
