/*
 * Shows PatientLockQuestionModel questions as one-line rows built from
 * list_item_lock_question_list. The holder binds keyText once in its constructor, and bind puts
 * each item's question text there. An item of any other type fails the cast in bind with
 * ClassCastException.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.InjectView;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.model.PatientLockQuestionModel;

public class ListItemLockQuestionListAdapter extends FactoryAdapter {

	public ListItemLockQuestionListAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_lock_question_list;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {

		@InjectView(R.id.key)
		TextView keyText;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void bind(Object item, int position, FactoryAdapter adapter) {
			bindModel((PatientLockQuestionModel) item, position, adapter);
		}

		/**
		 * Only model.question is used; a null question shows as empty text.
		 */
		public void bindModel(PatientLockQuestionModel model, int postion,
				FactoryAdapter adapter) {

			keyText.setText(model.question);
		}

	}
}
