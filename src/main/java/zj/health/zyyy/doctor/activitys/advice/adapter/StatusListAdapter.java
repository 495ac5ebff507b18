/*
 * Shows a plain one-line list of KeyValueModel entries. Each row inflates list_item_text, its
 * ViewHolder injects listText, and bind casts the element to KeyValueModel before showing its
 * name.
 */
package zj.health.zyyy.doctor.activitys.advice.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.advice.model.KeyValueModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class StatusListAdapter extends FactoryAdapter {
	public StatusListAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	protected ViewHolderFactory createViewHolder(View v) {
		return new ViewHolder(v);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_text;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {
		TextView listText;

		@Override
		public void bind(Object model, int position, FactoryAdapter adapter) {
			bindModel((KeyValueModel) model, position, adapter);
		}

		public ViewHolder(View v) {
			ButterKnife.inject(this, v);
		}

		public void bindModel(KeyValueModel item, int position,
				FactoryAdapter adapter) {
			// The row has a single label, so only the name is shown.
			listText.setText(item.name);
		}
	}

}
