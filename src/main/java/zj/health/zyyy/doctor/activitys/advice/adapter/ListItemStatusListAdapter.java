/*
 * Shows patient rows in the same layout as the patient list adapter. Each ListItemAreaPatientModel
 * is bound to its bed number, name, sex and checked state through a ButterKnife-injected
 * ViewHolder.
 */
package zj.health.zyyy.doctor.activitys.advice.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.advice.model.ListItemAreaPatientModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemStatusListAdapter extends FactoryAdapter {

	/**
	 * Only subclasses or this package can build it, and it hands null to the one-argument
	 * FactoryAdapter constructor.
	 */
	protected ListItemStatusListAdapter() {
		super(null);
	}

	@Override
	protected ViewHolderFactory createViewHolder(View v) {
		return new ViewHolder(v);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_advice_patient_list;

	}

	static class ViewHolder extends ViewHolderFactoryAdapter {
		ImageView checkItem;
		TextView bed;
		TextView name;
		TextView sex;

		@Override
		public void bind(Object model, int position, FactoryAdapter adapter) {
			bindModel((ListItemAreaPatientModel) model, position, adapter);
		}

		public ViewHolder(View v) {
			ButterKnife.inject(this, v);
		}

		public void bindModel(ListItemAreaPatientModel item, int position,
				FactoryAdapter adapter) {
			// Unlike the patient list adapter, the bed label shows bedNo alone, without the room
			// number.
			bed.setText(item.bedNo);
			name.setText(item.patientName);
			sex.setText(item.sex);
			// Both branches set the state, so a reused row drops the previous item's selection.
			if (item.checked) {
				checkItem.setSelected(true);
			} else {
				checkItem.setSelected(false);

			}
		}

	}
}
