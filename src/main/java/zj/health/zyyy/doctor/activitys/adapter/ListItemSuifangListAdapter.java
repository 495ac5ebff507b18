package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.PatientSuifangModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

@SuppressLint("ResourceAsColor")
public class ListItemSuifangListAdapter extends FactoryAdapter {
	/**
	 * Static, so each new instance overwrites it, and the static ViewHolder reads whichever
	 * context was set last.
	 */
	public static Context context;

	public ListItemSuifangListAdapter(Context context, List items) {
		super(context, items);
		ListItemSuifangListAdapter.context = context.getApplicationContext();
	}

	@Override
	protected int getLayoutResId() {
		return 2130903280;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {

		TextView dateText;
		TextView contentText;
		TextView statusText;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		public void bindModel(PatientSuifangModel item, int position,
				FactoryAdapter adapter) {
			dateText.setText(item.createTime);
			contentText.setText(item.content);
			// status picks the label and color; "0" and "3" share one color resource. Any other
			// value, null included, leaves the status text and color as the previous binding left
			// them.
			if ("0".equals(item.status)) {
				statusText.setText(context.getString(2131493341));
				statusText.setTextColor(context.getResources().getColor(2131296359));
			} else if ("1".equals(item.status)) {
				statusText.setText(context.getString(2131493342));
				statusText.setTextColor(context.getResources().getColor(2131296360));
			} else if ("2".equals(item.status)) {
				statusText.setText(context.getString(2131493343));
				statusText.setTextColor(context.getResources().getColor(2131296361));
			}else if ("3".equals(item.status)) {
				statusText.setText(context.getString(2131493344));
				statusText.setTextColor(context.getResources().getColor(2131296359));
			}
		}

		@Override
		public void bind(Object data, int position, FactoryAdapter adapter) {
			bindModel((PatientSuifangModel) data, position, adapter);
		}
	}

}
