/*
 * Shows a list of ChangeDeptModel rows, each a RadioButton with the department name and checked
 * state. FactoryAdapter inflates list_item_change_doctor_list and asks createViewHolder for a
 * ViewHolder for each view. It then calls bind with the row's item, which is cast and passed on to
 * bindModel.
 */
package zj.health.zyyy.doctor.activitys.airdept.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.airdept.model.ChangeDeptModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

/**
 * 获得在线科室adapter
 * 
 */
public class ChangeDeptListAdapter extends FactoryAdapter {

	public ChangeDeptListAdapter(Context context, List items) {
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
			// ButterKnife.inject fills titleText through the matching ViewInjector, which throws
			// if the layout lacks title_text_256.
			ButterKnife.inject(this, itemView);
		}

		public void bindModel(ChangeDeptModel model, int position,FactoryAdapter factoryAdapter) {
			titleText.setText(model.deptName);
			// The checked state is set on every bind, so a recycled row takes the new item's
			// selection.
			titleText.setChecked(model.checked);
		}

		@Override
		public void bind(Object viewModel, int position,
				FactoryAdapter factoryAdapter) {
			// Throws ClassCastException if the list holds anything but ChangeDeptModel.
			bindModel((ChangeDeptModel) viewModel, position, factoryAdapter);
		}

	}

}
