/*
 * Shows the content text of ListItemSuifangContent items, one per list_item_text row. Each row
 * view gets a ViewHolder that injects keyText, and bind casts the item and writes its content
 * there.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemSuifangContent;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemSuifangContentListAdapter extends FactoryAdapter {

	public ListItemSuifangContentListAdapter(Context context, List items) {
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
	 * Uses the same one-view layout and injector pattern as the class list adapter, but reads
	 * content instead of name.
	 */
	static class ViewHolder extends ViewHolderFactoryAdapter {

		TextView keyText;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		public void bindContent(ListItemSuifangContent item, int position,
				FactoryAdapter adapter) {
			keyText.setText(item.content);
		}

		@Override
		public void bind(Object data, int position, FactoryAdapter adapter) {
			// Every item in this adapter must be a ListItemSuifangContent, or this cast throws.
			bindContent((ListItemSuifangContent) data, position, adapter);
		}
	}

}
