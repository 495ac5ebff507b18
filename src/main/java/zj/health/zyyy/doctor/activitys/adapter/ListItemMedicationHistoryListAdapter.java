/*
 * Shows a list of medication history entries in the list_item_medication_history layout, one
 * MedicationHistoryModel per row. The overrides give FactoryAdapter the layout id and a ViewHolder
 * for a row view. The holder gets its views through ButterKnife and copies the model's fields into
 * them in bind.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.MedicationHistoryModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ListItemMedicationHistoryListAdapter extends FactoryAdapter {

	public ListItemMedicationHistoryListAdapter(Context context, List items) {
		super(context, items);
		ListItemMedicationHistoryListAdapter.context = context.getApplicationContext();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_medication_history;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View v) {
		return new ViewHolder(v);
	}

	/**
	 * Static, so each constructor overwrites the value for all instances with its own application
	 * context.
	 */
	public static Context context;

	static class ViewHolder extends ViewHolderFactoryAdapter {

		TextView date;
		TextView drugName;
		TextView drugDose;
		ImageView news;
		TextView unit;
		TextView frequency;
		TextView drugWay;
		ImageView stats;

		public ViewHolder(View view) {
			super();
			ButterKnife.inject(this, view);
		}

		public void bindModel(MedicationHistoryModel model, int i,
				FactoryAdapter adapter) {
			// Start and end are joined with "---", so a start of "A" and an end of "B" shows
			// "A---B". A null part shows as "null" through string concatenation.
			date.setText(model.startDate + "---" + model.endDate);
			drugName.setText(model.drugName);
			drugDose.setText(model.drugDose);
			unit.setText(model.unit);
			frequency.setText(model.frequency);
			drugWay.setText(model.drugWay);
			if (model.status.equals("1")) {
				ViewUtils.setInvisible(stats, false);
			} else {
				ViewUtils.setInvisible(stats, true);
			}
		}

		@Override
		public void bind(Object model, int i, FactoryAdapter adpater) {
			// The item must be a MedicationHistoryModel, or the cast throws ClassCastException.
			bindModel((MedicationHistoryModel) model, i, adpater);

		}

	}

}
