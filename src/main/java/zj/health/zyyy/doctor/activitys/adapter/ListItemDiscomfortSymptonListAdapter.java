/*
 * Lists body parts with their symptoms: each row uses the list_discomfort_symptom layout, and the
 * ViewHolder from createViewHolder casts each item to DiscomfortBodyModel and writes its bodyName
 * and symptom into two text views.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.InjectView;

import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.DiscomfortBodyModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemDiscomfortSymptonListAdapter extends FactoryAdapter {

	public ListItemDiscomfortSymptonListAdapter(Context context, List items) {
		super(context, items);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {
		@InjectView(R.id.body_name)
		TextView bodyNameView;
		@InjectView(R.id.sympton)
		TextView symptonView;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		public void bindModel(DiscomfortBodyModel data, int position,
				FactoryAdapter a) {
			// Both texts are set on every bind, so a recycled row always shows the current model's
			// values.
			bodyNameView.setText(data.bodyName);
			symptonView.setText(data.symptom);
		}

		@Override
		public void bind(Object data, int position, FactoryAdapter a) {
			bindModel((DiscomfortBodyModel) data, position, a);
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_discomfort_symptom;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

}
