/*
 * Grid adapter over PatientFileModel items. Each cell is inflated from
 * list_item_grid_item_patient_medio_list and bound by a ViewHolder whose text views are injected
 * by ButterKnife.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.PatientFileModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class GridItemPatientMedioListAdapter extends FactoryAdapter
{

	public GridItemPatientMedioListAdapter(Context context, List data)
	{
		super(context, data);
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view)
	{
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResId()
	{
		return R.layout.list_item_grid_item_patient_medio_list;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<PatientFileModel>
	{

		TextView timeView;
		TextView dateView;

		public ViewHolder(View rootView)
		{
			ButterKnife.inject(this, rootView);
		}

		@Override
		public void bind(PatientFileModel data, int pos, FactoryAdapter adapter)
		{
			// The date view gets createTime and the time view gets time, both shown as stored with
			// no formatting.
			dateView.setText(data.createTime);
			timeView.setText(data.time);
		}
	}
}
