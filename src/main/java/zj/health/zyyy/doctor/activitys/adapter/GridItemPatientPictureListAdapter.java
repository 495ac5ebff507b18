/*
 * Grid adapter over PatientFileModel items. Each cell uses the
 * list_item_grid_item_patient_picture_list layout and a ButterKnife-bound ViewHolder, showing the
 * file's createTime and passing its path to a NetworkedCacheableImageView.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.PatientFileModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class GridItemPatientPictureListAdapter extends FactoryAdapter
{

	public GridItemPatientPictureListAdapter(Context context, List data)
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
		return R.layout.list_item_grid_item_patient_picture_list;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<PatientFileModel>
	{
		TextView dateView;
		NetworkedCacheableImageView photoView;

		public ViewHolder(View rootView)
		{
			ButterKnife.inject(this, rootView);
		}

		@Override
		public void bind(PatientFileModel data, int pos, FactoryAdapter adapter)
		{
			dateView.setText(data.createTime);
			// A new options object tied to photoView is built on every bind, and data.path is
			// passed each time, so a recycled cell receives the current item's path rather than
			// the previous one.
			PicassoBitmapOptions options = new PicassoBitmapOptions(photoView);
			options.c(80).d(80).a(R.drawable.ic_picture_default);
			photoView.a(data.path, options, null);
		}
	}
}
