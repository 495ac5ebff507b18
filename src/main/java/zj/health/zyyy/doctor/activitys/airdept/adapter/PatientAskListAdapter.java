/*
 * Shows patient questions as rows with department, doctor name and position, question text,
 * creation time and a type icon. FactoryAdapter builds a ViewHolder for each inflated
 * list_item_patient_ask_list view, and its constructor injects the views. bind casts each item to
 * PatientAskModel for bindModel.
 */
package zj.health.zyyy.doctor.activitys.airdept.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.airdept.model.PatientAskModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 问题列表 adapter
 * 
 */
public class PatientAskListAdapter extends FactoryAdapter {

	public PatientAskListAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory createViewHolder(View v) {
		return new ViewHolder(v);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_patient_ask_list;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {

		View itemView;

		public void bindModel(PatientAskModel model, int position,
				FactoryAdapter factoryAdapter) {

			titleText.setText(model.deptName);
			doctorNameText.setText(model.doctorName);
			doctorPositionText.setText(model.position);
			contentText.setText(model.issues);
			dateText.setText(model.createTime);

			// Types "2" and "3" each pick their own icon and make it visible. With the literal on
			// the left, a null type falls to the else branch. Every branch sets visibility, so an
			// icon hidden for one item is shown again when the row is recycled.
			if("2".equals(model.type)){
				ViewUtils.setGone(questionTypeIcon, false);
				questionTypeIcon.setImageResource(R.drawable.ic_question_type_2);
			}else if("3".equals(model.type)){
				ViewUtils.setGone(questionTypeIcon, false);
				questionTypeIcon.setImageResource(R.drawable.ic_question_type_3);
			}else{
				// 其他类型不显示问题图标
				ViewUtils.setGone(questionTypeIcon, true);
			}

		}

		public ViewHolder(View itemView) {
			ButterKnife.inject(this, itemView);
			// Kept alongside the injected views for the holder's lifetime.
			this.itemView = itemView;
		}

		@Override
		public void bind(Object viewModel, int position,
				FactoryAdapter factoryAdapter) {
			bindModel((PatientAskModel) viewModel, position, factoryAdapter);
		}

		TextView titleText;

		TextView dateText;

		TextView contentText;

		ImageView questionTypeIcon;

		TextView doctorNameText;

		TextView doctorPositionText;

	}
}
