/*
 * Shows a list of ward areas. FactoryAdapter inflates list_item_advice_area_list for each row and
 * wraps it in a ViewHolder, whose constructor fills its TextViews through ButterKnife. Each list
 * element then goes to bind, which casts it to ListItemAreaModel.
 */
package zj.health.zyyy.doctor.activitys.advice.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.advice.model.ListItemAreaModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class AdviceAreaListAdapter extends FactoryAdapter {
	public AdviceAreaListAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	protected ViewHolderFactory createViewHolder(View v) {
		return new ViewHolder(v);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_advice_area_list;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {
		TextView areaName;
		TextView areaCode;

		@Override
		public void bind(Object model, int position, FactoryAdapter adapter) {
			bindModel((ListItemAreaModel) model, position, adapter);
		}

		public ViewHolder(View v) {
			ButterKnife.inject(this, v);
		}

		public void bindModel(ListItemAreaModel item, int position,
				FactoryAdapter adapter) {
			// areaName gets the ward id with the suffix 区 appended, so wardId 5 gives "5区", and
			// areaCode gets the ward name.
			areaName.setText(item.wardId + "区");
			areaCode.setText(item.wardName);
		}
	}

}
