/*
 * Shows a list of questions for the department, one ListItemReplyQuestionModel per row, in the
 * list_item_my_dept_question layout. The overrides give FactoryAdapter the layout id and a
 * ViewHolder for a row view. The holder takes its views from ButterKnife, and in bind it fills
 * them from the model and chooses what to show from expName, questionStatus and isReply. Status
 * labels are read through AppContext.getInstance() rather than a stored context.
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

import zj.health.zyyy.doctor.AppContext;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemReplyQuestionModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ListItemMyDeptQuestionAdapter extends FactoryAdapter {

	public ListItemMyDeptQuestionAdapter( Context context, List items ) {
		super( context, items );
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_my_dept_question;
	}

	@Override
	protected ViewHolderFactory createViewHolder( View v ) {
		return new ViewHolder( v );
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {
		TextView titleText;
		TextView date;
		TextView content;
		View layRate;
		RatingBar rating;
		TextView state;
		TextView hospital;
		TextView doctor;
		TextView desc;
		ImageView ico;
		LinearLayout moreLayout;

		public ViewHolder( View view ) {
			super();
			ButterKnife.inject( this, view );
		}

		public void bindModel( ListItemReplyQuestionModel model, int i, FactoryAdapter adapter ) {
			ViewUtils.setGone(ico , true);
			// The row title shows the model's userPhone field.
			titleText.setText( model.userPhone );
			date.setText( model.createTime );
			content.setText( model.issues );

			// Hospital, doctor and remark are filled only when an expert name is present. An empty
			// or null expName hides those views.
			if(!TextUtils.isEmpty(model.expName)){//如果包含=专家名字
				ViewUtils.setGone(hospital , false);
				ViewUtils.setGone(moreLayout , false);
				hospital.setText(model.hospitalName);
				doctor.setText(model.expName);
				desc.setText(model.remark);
			} else {
				ViewUtils.setGone(hospital , true);
				ViewUtils.setGone(moreLayout , true);
			}
			// The status is compared as "1".equals(...), so a null questionStatus does not throw.
			// It falls into the last branch and shows the rating row instead of a status label.
			if( "1".equals( model.questionStatus ) ) {
				ViewUtils.setGone( state, false );
				ViewUtils.setGone( layRate, true );
				state.setText( AppContext.getInstance().getString( R.string.not_solute ) );
			} else if( "2".equals( model.questionStatus ) ) {
				ViewUtils.setGone( state, false );
				ViewUtils.setGone( layRate, true );
				state.setText( AppContext.getInstance().getString( R.string.is_finished ) );
			} else {
				ViewUtils.setGone( state, true );
				ViewUtils.setGone( layRate, false );
				// Null or empty clears the rating. Otherwise the text is parsed as a
				// float, so "4.5" gives 4.5, and non-numeric text throws NumberFormatException.
				if( model.generalComment == null || "".equals( model.generalComment ) ) {
					// is empty.
					rating.setRating( 0f );
				} else {
					rating.setRating( Float.valueOf( model.generalComment ).floatValue() );
				}
			}
			// An isReply of "1" passes true to ViewUtils.setInvisible for ico, and any other
			// value, null included, passes false. This step runs last, after ico was passed to
			// setGone at the top of the method.
			if("1".equals(model.isReply)){
				ViewUtils.setInvisible(ico , true);
			}else{
				ViewUtils.setInvisible(ico , false);
			}
		}

		@Override
		public void bind( Object model, int i, FactoryAdapter adapter ) {
			// The item must be a ListItemReplyQuestionModel, or the cast throws
			// ClassCastException.
			bindModel( ( ListItemReplyQuestionModel ) model, i, adapter );
		}
	}

}
