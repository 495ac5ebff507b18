/*
 * Lists patients by real name and marks the checked one. Each row's ViewHolder keeps its row's
 * Context so that bindModel can fetch colour resources. bind casts the item to PatientModel before
 * binding.
 */
package zj.health.zyyy.doctor.activitys.airdept.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.airdept.model.PatientModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 患者列表 adapter
 * 
 */
public class PatientInfoAdapter extends FactoryAdapter {

	public PatientInfoAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory createViewHolder(View v) {
		return new ViewHolder(v);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_patient_info;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {

		/**
		 * Taken from the row view in the constructor, so bindModel can resolve colours without a
		 * Context argument.
		 */
		Context context;

		public void bindModel(PatientModel model, int position,
				FactoryAdapter factoryAdapter) {

			titleText.setText(model.realName);
			// A checked patient shows the marker and the selected text colour; others hide it and
			// use the normal colour. Both branches set both, so recycled rows carry no state from
			// the item before.
			if (model.checked) {
				ViewUtils.setInvisible(selectedView, false);
				titleText.setTextColor(context.getResources().getColor(
						R.color.text_selected));
			} else {
				ViewUtils.setInvisible(selectedView, true);
				titleText.setTextColor(context.getResources().getColor(
						R.color.text_normal));
			}
		}

		public ViewHolder(View itemView) {
			ButterKnife.inject(this, itemView);
			context = itemView.getContext();
		}

		@Override
		public void bind(Object viewModel, int position,
				FactoryAdapter factoryAdapter) {
			bindModel((PatientModel) viewModel, position, factoryAdapter);
		}

		TextView titleText;

		View selectedView;
	}

}
