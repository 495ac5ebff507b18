/*
 * Lists PatientSuifangModel entries with a date, the content and a colored status label. The
 * constructor stores the application context in the static context field. The static ViewHolder,
 * which has no reference to the adapter, uses that field to load strings and colors. bind casts
 * each item, and bindModel fills the three text views.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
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
	 * This field is shared by every instance and overwritten by each constructor call. Every
	 * ViewHolder reads whichever value was stored last.
	 */
	public static Context context;

	public ListItemSuifangListAdapter(Context context, List items) {
		super(context, items);
		// Storing the application context instead of the passed context keeps the static field
		// from holding on to the caller.
		ListItemSuifangListAdapter.context = context.getApplicationContext();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_suifang_list;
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
			// createTime and content are shown exactly as given.
			dateText.setText(item.createTime);
			contentText.setText(item.content);
			// status picks the label and color; "0" and "3" share one color resource. Any other
			// value, null included, leaves the status text and color as the previous binding left
			// them.
			if ("0".equals(item.status)) {
				statusText.setText(context.getString(R.string.suifang_status_done));
				statusText.setTextColor(context.getResources().getColor(R.color.suifang_status_done));
			} else if ("1".equals(item.status)) {
				statusText.setText(context.getString(R.string.suifang_status_waiting));
				statusText.setTextColor(context.getResources().getColor(R.color.suifang_status_waiting));
			} else if ("2".equals(item.status)) {
				statusText.setText(context.getString(R.string.suifang_status_overdue));
				statusText.setTextColor(context.getResources().getColor(R.color.suifang_status_overdue));
			}else if ("3".equals(item.status)) {
				statusText.setText(context.getString(R.string.suifang_status_closed));
				statusText.setTextColor(context.getResources().getColor(R.color.suifang_status_done));
			}
		}

		@Override
		public void bind(Object data, int position, FactoryAdapter adapter) {
			// Items must be PatientSuifangModel. Holders are reused across rows, which is why a
			// status outside "0" to "3" keeps the previous row's label.
			bindModel((PatientSuifangModel) data, position, adapter);
		}
	}

}
