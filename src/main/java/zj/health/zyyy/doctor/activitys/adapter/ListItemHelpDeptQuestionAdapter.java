/*
 * Shows help questions as a list of rows built from list_item_help_dept_question. The two
 * overrides give FactoryAdapter the row layout and the holder factory. The holder's bind casts
 * each item to ListItemQuestionHelpModel, so any other item type throws ClassCastException.
 * bindModel then maps the model's string fields onto the row: phone, date and question text,
 * optional hospital, doctor and remark lines, an urgency icon, a type icon, an optional star
 * rating and a status label.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.List;

import butterknife.InjectView;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemQuestionHelpModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ListItemHelpDeptQuestionAdapter extends FactoryAdapter {

	public ListItemHelpDeptQuestionAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_help_dept_question;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	/**
	 * Holds the row's views, which ButterKnife.inject fills in the constructor, plus itemView,
	 * which is used to reach resources for the state text.
	 */
	static class ViewHolder extends ViewHolderFactoryAdapter {

		@InjectView(R.id.title_text)
		TextView titleText;
		@InjectView(R.id.question_type)
		ImageView questionTypeIcon;
		@InjectView(R.id.date)
		TextView dateText;
		@InjectView(R.id.state)
		TextView stateText;
		@InjectView(R.id.ico)
		ImageView icon;
		@InjectView(R.id.content)
		TextView contentText;
		@InjectView(R.id.llRate)
		LinearLayout rateLayout;
		@InjectView(R.id.ratingBar)
		RatingBar ratingBar;
		View itemView;

		@InjectView(R.id.tv_hospital)
		TextView hospitalText;
		@InjectView(R.id.tv_doctor)
		TextView doctorText;
		@InjectView(R.id.tv_desc)
		TextView descText;
		@InjectView(R.id.ll_more)
		LinearLayout moreLayout;
		
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			itemView = view;
		}

		@Override
		public void bind(Object item, int position, FactoryAdapter adapter) {
			bindModel((ListItemQuestionHelpModel) item, position, adapter);
		}

		public void bindModel(ListItemQuestionHelpModel model, int position,
				FactoryAdapter adapter) {
			ViewUtils.setGone(icon,true);
			titleText.setText(model.userPhone);
			dateText.setText(model.createTime);
			contentText.setText(model.issues);
			//医院 医生
			if(!TextUtils.isEmpty(model.expName)){
				ViewUtils.setGone(hospitalText,false);
				ViewUtils.setGone(moreLayout,false);
				hospitalText.setText(model.hospitalName);
				doctorText.setText(model.expName);
				descText.setText(model.remark);
			} else {
				ViewUtils.setGone(hospitalText,true);
				ViewUtils.setGone(moreLayout,true);
			}
			
			// Only urgentFlag "0" takes the false branch of setInvisible; any other value, null
			// included, takes the true branch.
			if ("0".equals(model.urgentFlag)) {
				ViewUtils.setInvisible(icon, false);
			} else {
				ViewUtils.setInvisible(icon, true);
			}
			// Type "2" picks ic_question_type_2; every other type, null included, gets
			// ic_question_type_3.
			if ("2".equals(model.type)) {
				questionTypeIcon.setImageResource(R.drawable.ic_question_type_2);
			} else {
				questionTypeIcon.setImageResource(R.drawable.ic_question_type_3);
			}

			// The rating row is hidden when no rating is given; an unparsable rating shows full stars
			if (TextUtils.isEmpty(model.generalComment)) {
				ViewUtils.setGone(rateLayout,true);
				ViewUtils.setGone(ratingBar,true);
			} else {
				ViewUtils.setGone(rateLayout,false);
				ViewUtils.setGone(ratingBar,false);
				try {
					// For example, generalComment "3.5" sets 3.5 stars, while "abc" throws
					// NumberFormatException and falls through to 5.
					ratingBar.setRating(Float.valueOf(model.generalComment));
				} catch (Exception e) {
					ratingBar.setRating(5);
				}
			}
			
			// Unknown states fall back to the text of state 3
			switch (Integer.valueOf(model.questionStatus)) {
			case 1:
				stateText.setText(itemView.getResources().getString(R.string.help_question_state_waiting));
				break;
			case 2:
				stateText.setText(itemView.getResources().getString(R.string.help_question_state_answered));
				break;
			case 3:
				stateText.setText(itemView.getResources().getString(R.string.help_question_state_closed));
				break;
			default:
				stateText.setText(itemView.getResources().getString(R.string.help_question_state_closed));
				break;
			}
		}
	}

}
