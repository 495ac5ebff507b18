/*
 * Pages through a fixed array of image URLs, with one full-size PhotoCacheImageView per page. A
 * null array becomes an empty one, so the pager shows no pages. instantiateItem creates each
 * page's view and gives it its URL and options built from the screen size, and destroyItem removes
 * the view from the container.
 */
package zj.health.zyyy.doctor.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

import zj.health.zyyy.doctor.util.Utils;
import zj.health.zyyy.doctor.widget.PhotoCacheImageView;

public class PhotosViewPagerAdapter extends PagerAdapter {

	private String[] urls;
	private final int width;
	private final int height;

	public PhotosViewPagerAdapter(Context context, String[] urls) {
		if (urls == null)
			this.urls = new String[0];
		else
			this.urls = urls;

		width = Utils.getScreenWidth(context);
		height = context.getResources().getDisplayMetrics().heightPixels;
	}

	@Override
	public int getCount() {
		return urls.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so identity matches a page to
		// its view.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		PhotoCacheImageView view = new PhotoCacheImageView(container.getContext());
		container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		String url = urls[position];
		PicassoBitmapOptions options = new PicassoBitmapOptions(view);
		options.b(R.drawable.ic_question_picture_loading).a(R.drawable.ic_question_picture_default);
		// Width and height were measured once in the constructor, so every page uses the screen
		// size from when the adapter was created.
		options.c(width).d(height);
		options.a("PhotosViewPagerAdapter");
		view.a(url, options, null);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
