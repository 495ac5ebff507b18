/*
 * Shows appointment records. Each list_item_patient_reservation row gets a ViewHolder that injects
 * its five text views. bind casts the item to ReservationModel, and bindModel copies its fields
 * into those views.
 */
package zj.health.zyyy.doctor.activitys.airdept.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.airdept.model.ReservationModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

/**
 * 预约记录 adapter
 * 
 */
public class PatientReservationAdapter extends FactoryAdapter {

	public PatientReservationAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory createViewHolder(View v) {
		return new ViewHolder(v);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_patient_reservation;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {

		public void bindModel(ReservationModel model, int position,
								FactoryAdapter factoryAdapter) {

			nameText.setText(model.doctorName);		// 医生名称
			// Date and half-day share one view, joined by a space: appointDate "x" and amPm "y"
			// show as "x y". String concatenation prints a null part as "null".
			dateText.setText(model.appointDate + " " + model.amPm);		// 预约日期
			dayText.setText(model.day);			// 日
			monthText.setText(model.month);		// 月
			departName.setText(model.deptName);		// 科室
		}

		public ViewHolder(View itemView) {
			ButterKnife.inject(this, itemView);
		}

		@Override
		public void bind(Object viewModel, int position,
							FactoryAdapter factoryAdapter) {
			// Throws ClassCastException if an item is not a ReservationModel.
			bindModel((ReservationModel) viewModel, position, factoryAdapter);
		}

		TextView departName;

		TextView nameText;

		TextView dateText;

		TextView dayText;

		TextView monthText;
	}
}
