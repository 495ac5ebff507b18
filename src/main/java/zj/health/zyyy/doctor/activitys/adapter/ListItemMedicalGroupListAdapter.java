/*
 * Lists ListItemNameModel entries with the shared list_item_text row, showing only each entry's
 * name. The two overrides give FactoryAdapter the row layout and the holder factory. The holder's
 * bind casts each item to ListItemNameModel before bindModel writes model.name into keyText.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.InjectView;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemNameModel;

public class ListItemMedicalGroupListAdapter extends FactoryAdapter {

	public ListItemMedicalGroupListAdapter(Context context, List items) {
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

	static class ViewHolder extends ViewHolderFactoryAdapter {

		@InjectView(R.id.key)
		TextView keyText;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void bind(Object item, int position, FactoryAdapter adapter) {
			bindModel((ListItemNameModel) item, position, adapter);
		}

		/**
		 * position and adapter are ignored; a null name leaves the row blank.
		 */
		public void bindModel(ListItemNameModel model, int position, FactoryAdapter adapter) {
			keyText.setText(model.name);
		}
	}

}
