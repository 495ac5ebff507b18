/*
 * Shows room patient advice entries in list_item_room_patient_advice rows. createViewHolder makes
 * one ViewHolder per row, and its constructor injects six text views. bind casts each item to
 * ListItemRoomPatientAdvice and copies its fields into those views.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemRoomPatientAdvice;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemRoomPatientAdviceAdapter extends FactoryAdapter {

	public ListItemRoomPatientAdviceAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_room_patient_advice;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	/**
	 * This holder implements ViewHolderFactory directly instead of extending
	 * ViewHolderFactoryAdapter like the other holders here.
	 */
	static class ViewHolder implements ViewHolderFactory {

		TextView nameText;
		TextView typeText;
		TextView timeText;
		TextView endTimeText;
		TextView doctorText;
		TextView nurseText;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		public void bindAdvice(ListItemRoomPatientAdvice item, int position,
				FactoryAdapter adapter) {
			// Appending "" turns content, doctorLabel and nurseLabel into strings, so a null value
			// shows as the text "null". usage, writeTime and endTime are passed to setText as they
			// are.
			nameText.setText(item.content + "");
			typeText.setText(item.usage);
			timeText.setText(item.writeTime);
			endTimeText.setText(item.endTime);
			doctorText.setText(item.doctorLabel + "");
			nurseText.setText(item.nurseLabel + "");
		}

		@Override
		public void bind(Object data, int position, FactoryAdapter adapter) {
			bindAdvice((ListItemRoomPatientAdvice) data, position, adapter);
		}

	}
}
