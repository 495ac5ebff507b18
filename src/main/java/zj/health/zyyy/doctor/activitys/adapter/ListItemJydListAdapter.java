/*
 * Lists ListItemCheckJydModel records, one list_item_jyd_list row each. The holder copies
 * reportName, value and requestTime into three text views with no formatting or checks. Every item
 * must be a ListItemCheckJydModel, or the cast in bind throws ClassCastException.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.InjectView;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.check.model.ListItemCheckJydModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemJydListAdapter extends FactoryAdapter {

	public ListItemJydListAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_jyd_list;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {

		@InjectView(R.id.key)
		TextView keyText;
		@InjectView(R.id.value)
		TextView valueText;
		@InjectView(R.id.time)
		TextView timeText;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void bind(Object item, int position, FactoryAdapter adapter) {
			bindModel((ListItemCheckJydModel) item, position, adapter);
		}

		/**
		 * A null model field shows as empty text. The position and adapter arguments are not used.
		 */
		public void bindModel(ListItemCheckJydModel model, int postion,
				FactoryAdapter adapter) {

			keyText.setText(model.reportName);
			valueText.setText(model.value);
			timeText.setText(model.requestTime);
		}

	}
}
