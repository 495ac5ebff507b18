/*
 * Lists advice entries and lets the caller narrow them by four criteria. Each row is bound from a
 * ListItemAdviceModel: numeric type and status codes become Chinese labels, and the checked flag
 * drives the selected state of the check image. Filtering goes through AdviceModelFilter.
 * setFilterCriteria stores the criteria, Filter.filter then runs performFiltering off the UI
 * thread against a snapshot of the first list seen, and publishResults swaps the matches into
 * items on the UI thread.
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
import zj.health.zyyy.doctor.activitys.advice.model.ListItemAdviceModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

/**
 * 用于查看医嘱
 * 
 */
public class AdviceListAdapter extends FactoryAdapter implements Filterable {
	/**
	 * Snapshot of items taken on the first filter run. Every later run filters this copy, so items
	 * replaced after that point are not seen by the filter.
	 */
	private ArrayList originalList;
	private AdviceModelFilter modelFilter;
	/**
	 * Guards creating and copying originalList, which performFiltering touches from the filter's
	 * worker thread.
	 */
	private final Object lock = new Object();

	public AdviceListAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	protected ViewHolderFactory createViewHolder(View v) {
		return new ViewHolder(v);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_advice_list;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {
		ImageView checkItem;
		TextView name;
		TextView user;
		TextView sort;
		TextView status;
		TextView adviceName;
		TextView time;

		@Override
		public void bind(Object model, int position, FactoryAdapter adapter) {
			bindModel((ListItemAdviceModel) model, position, adapter);
		}

		public ViewHolder(View v) {
			ButterKnife.inject(this, v);
		}

		public void bindModel(ListItemAdviceModel item, int position,
				FactoryAdapter adapter) {
			name.setText(item.inpatientName);
			user.setText(item.orderUsage);
			sort.setText(item.ntype);
			time.setText(item.sendTime);
			// ntype must not be null, because switching on a null String throws
			// NullPointerException. Codes "0" to "9" replace the raw text set just above with a
			// label, so "3" shows 草药; any other code keeps the raw ntype text.
			switch (item.ntype) {
			case "0":
				sort.setText("出院");
				break;
			case "1":
				sort.setText("西药");
				break;
			case "2":
				sort.setText("成药");
				break;
			case "3":
				sort.setText("草药");
				break;
			case "4":
				sort.setText("治疗");
				break;
			case "5":
				sort.setText("医技");
				break;
			case "6":
				sort.setText("手术");
				break;
			case "7":
				sort.setText("说明");
				break;
			case "8":
				sort.setText("护理");
				break;
			case "9":
				sort.setText("其他");
				break;

			default:
				break;
			}
			adviceName.setText(item.content);
			// statusFlag must not be null. Codes outside 0–5 are shown as raw text, so a reused
			// row never keeps its earlier status.
			switch (item.statusFlag) {
			case "0":
				status.setText("医生保存");
				break;
			case "1":
				status.setText("医生发送");
				break;
			case "2":
				status.setText("已经转抄");
				break;
			case "3":
				status.setText("医生停嘱");
				break;
			case "4":
				status.setText("转抄停嘱");
				break;
			case "5":
				status.setText("执行完毕");
				break;
			default:
				status.setText(item.statusFlag);
				break;
			}
			// Both branches set the state, so a reused row never keeps the previous item's
			// selection.
			if (item.checked) {
				checkItem.setSelected(true);
			} else {
				checkItem.setSelected(false);
			}

		}
	}

	@SuppressLint("DefaultLocale")
	public class AdviceModelFilter extends Filter {
		private String idFilter;
		private String typeFilter;
		private String statusFilter;
		private String categoryFilter;

		/**
		 * All four values must be non-null before filtering runs, because matches calls trim on
		 * the criterion, so this must be called before Filter.filter.
		 */
		public void setFilterCriteria(String _idfilter, String _typefilter,
				String _statusfilter, String _categoryfilter) {
			idFilter = _idfilter;
			typeFilter = _typefilter;
			statusFilter = _statusfilter;
			categoryFilter = _categoryfilter;
		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			// The snapshot is taken once, from whatever items holds at the first filter call.
			if (originalList == null) {
				synchronized (lock) {
					originalList = new ArrayList(items);
				}
			}
			ArrayList list;
			synchronized (lock) {
				// Works on a copy, so the loop below reads a stable list without holding the lock.
				list = new ArrayList(originalList);
			}
			int count = list.size();
			ArrayList<ListItemAdviceModel> nlist = new ArrayList<ListItemAdviceModel>();
			for (int i = 0; i < count; i++) {
				ListItemAdviceModel item = (ListItemAdviceModel) list.get(i);
				// The constraint passed to filter is ignored, and only the stored criteria decide.
				// An item is kept only if all four match against type as a string, ntype,
				// statusFlag and orderUsage. For example, criteria ("100", "1", "", "") keep every
				// item whose ntype is "1".
				if (matches(idFilter, String.valueOf(item.type))
						&& matches(typeFilter, item.ntype)
						&& matches(statusFilter, item.statusFlag)
						&& matches(categoryFilter, item.orderUsage)) {
					nlist.add(item);
				}
			}
			results.values = nlist;
			results.count = nlist.size();
			return results;
		}

		// An empty, blank or "100" criterion matches every value
		public boolean matches(String filter, String value) {

			// Any other criterion must equal the value exactly, case included, so a null value
			// never matches it.
			if (!"".equals(filter) && !"100".equals(filter)
					&& filter.trim().length() != 0) {
				return filter.equals(value);
			} else {
				return true;
			}

		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// Runs on the UI thread. items now points at the filtered list, and an empty result
			// invalidates the view instead of just refreshing it.
			items = (List) results.values;
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}

	}

	@Override
	public Filter getFilter() {
		return getModelFilter();
	}

	/**
	 * Created lazily once, so criteria set through this filter persist across getFilter calls.
	 */
	public AdviceModelFilter getModelFilter() {
		if (modelFilter == null) {
			modelFilter = new AdviceModelFilter();
		}
		return modelFilter;
	}

}
