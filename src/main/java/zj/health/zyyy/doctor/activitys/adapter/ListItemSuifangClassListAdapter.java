/*
 * Shows ListItemClassModel names, one per list_item_text row. createViewHolder builds a ViewHolder
 * for each row view, and bind casts each item and writes its name into keyText.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemClassModel;

public class ListItemSuifangClassListAdapter extends FactoryAdapter {

	public ListItemSuifangClassListAdapter(Context context, List items) {
		super(context, items);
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
	 * keyText is filled by ButterKnife.inject, through
	 * ListItemSuifangClassListAdapter$ViewHolder$$ViewInjector, when the holder is constructed.
	 */
	static class ViewHolder extends ViewHolderFactoryAdapter {

		TextView keyText;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		public void bindModel(ListItemClassModel item, int position,
				FactoryAdapter adapter) {
			keyText.setText(item.name);
		}

		@Override
		public void bind(Object data, int position, FactoryAdapter adapter) {
			// An item that is not a ListItemClassModel fails this cast with ClassCastException.
			bindModel((ListItemClassModel) data, position, adapter);
		}
	}

}
