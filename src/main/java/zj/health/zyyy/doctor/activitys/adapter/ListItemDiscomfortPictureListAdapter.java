/*
 * Shows a list of pictures given as strings: each row uses the list_discomfort_picture_view
 * layout, and its ViewHolder passes the item string to pictureView together with an options object
 * built for that view.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import butterknife.InjectView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

public class ListItemDiscomfortPictureListAdapter extends FactoryAdapter {
	public ListItemDiscomfortPictureListAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_discomfort_picture_view;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {
		@InjectView(R.id.picture)
		NetworkedCacheableImageView pictureView;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		public void bindPicture(String data, int position, FactoryAdapter a) {
			PicassoBitmapOptions options = new PicassoBitmapOptions(pictureView);
			options.c(400).d(400).a(R.drawable.photo_loding);
			pictureView.a(data, options, null);
		}

		@Override
		public void bind(Object data, int position, FactoryAdapter a) {
			// Each item is cast to String, so the list passed to the constructor must hold only
			// strings; any other type fails here with a ClassCastException.
			bindPicture((String) data, position, a);
		}
	}
}
