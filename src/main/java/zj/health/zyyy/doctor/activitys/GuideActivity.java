/*
 * First-launch guide that shows four swipeable image pages. A tap on the last page opens
 * LoginActivity, stores "false" under guide_activity in the "hunan" preferences, and finishes.
 * onCreate reads that flag first and goes straight to login when it is set. The pages, the dot
 * indicators and the adapter all share the pageViews list, whose order fixes page positions, and
 * the page listener moves the focused dot. Lifecycle callbacks report to ActivityInfo for tracing.
 */
package zj.health.zyyy.doctor.activitys;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;

@Instrumented
public class GuideActivity extends Activity {

	private ViewPager viewPager;
	// 小点指示器
	private ImageView[] dots;
	// 引导页视图列表
	private ArrayList pageViews;

	private ViewGroup pageContainer;
	private ImageView dotView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		// Once the guide has been seen, the launcher goes straight to login.
		if ("false".equals(getSharedPreferences("hunan", MODE_PRIVATE).getString("guide_activity", null))) {
			startActivity(new Intent(this, LoginActivity.class));
			finish();
			// Returning here keeps the pages from being built for an activity that is already
			// finishing.
			return;
		}

		LayoutInflater inflater = getLayoutInflater();
		// Each of the four pages inflates the same layout and differs only in the background
		// drawable of slide_image; list order is page order.
		pageViews = new ArrayList<View>();
		View view = inflater
				.inflate(
						R.layout.activity_guide, null);
		ImageView iv = (ImageView) view.findViewById(R.id.slide_image);
		iv.setBackgroundResource(R.drawable.slide_bg_1);
		pageViews.add(view);

		view = inflater
				.inflate(
						R.layout.activity_guide, null);
		iv = (ImageView) view.findViewById(R.id.slide_image);
		iv.setBackgroundResource(R.drawable.slide_bg_2);
		pageViews.add(view);

		view = inflater
				.inflate(
						R.layout.activity_guide, null);
		iv = (ImageView) view.findViewById(R.id.slide_image);
		iv.setBackgroundResource(R.drawable.slide_bg_3);
		pageViews.add(view);

		view = inflater
				.inflate(
						R.layout.activity_guide, null);
		iv = (ImageView) view.findViewById(R.id.slide_image);
		iv.setBackgroundResource(R.drawable.slide_bg_4);
		pageViews.add(view);

		// One dot per page, so four here; the array length must match getCount for the indexing in
		// onPageSelected.
		dots = new ImageView[pageViews.size()];

		// 创建容器
		pageContainer = (ViewGroup) inflater.inflate(
				R.layout.guide_pager_container, null);

		viewPager = (ViewPager) pageContainer.findViewById(R.id.guide_container);

		for (int i = 0; i < pageViews.size(); i++) {
			dotView = new ImageView(this);
			// LayoutParams sizes are raw pixels, so each dot is 20 by 20 px whatever the screen
			// density.
			dotView.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
			dotView.setPadding(20, 0, 20, 0);
			dots[i] = dotView;

			// The first dot starts focused because the pager opens on position 0.
			if (i == 0) {
				dots[i].setBackgroundResource(R.drawable.page_found_indicator_focused);
			} else {
				dots[i].setBackgroundResource(R.drawable.page_found_indicator);
			}
		}

		setContentView(pageContainer);
		viewPager.setAdapter(new GuidePageAdapter());
		viewPager.setOnPageChangeListener(new GuidePageChangeListener());
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	/**
	 * Called only from the last page's click; commit writes synchronously, so the flag is stored
	 * before finish and the next onCreate sees "false".
	 */
	final void markGuideShown() {
		SharedPreferences preferences = getSharedPreferences("hunan", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("guide_activity", "false");
		editor.commit();
	}

	class GuidePageAdapter extends PagerAdapter {

		// 删除页卡
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) pageViews.get(position));
		}

		// 这个方法用来实例化页卡
		@Override
		public Object instantiateItem(View container, int position) {
			// Position 3 is the last of the four pages, and only its image gets the click that
			// leaves the guide; the listener is set again each time the page is instantiated,
			// replacing the old one.
			if (position == 3) {
				ImageView clickImage = (ImageView) ((View) pageViews
						.get(position)).findViewById(R.id.slide_image);
				clickImage.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						CrashTrail.getInstance().onClickEventEnter(v,GuideActivity.class);
						startActivity(new Intent(GuideActivity.this,
								LoginActivity.class));
						markGuideShown();
						finish();
					}
				});
			}
			((ViewPager) container).addView((View) pageViews.get(position));
			// The page view itself is the key object, which is why isViewFromObject compares by
			// identity.
			return pageViews.get(position);
		}

		// 判断是否由对象生成界面
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return (view == object);
		}

		// 返回的个数
		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public void finishUpdate(View container) {

		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {

		}

		@Override
		public Parcelable saveState() {
			// Returning null saves no pager state; restoreState ignores its input anyway.
			return null;
		}

		@Override
		public void startUpdate(View container) {

		}
	}

	@Instrumented
	class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			CrashTrail.getInstance().onPageSelectedEnter(position,GuideActivity.class);
			// Each pass marks the selected dot focused and resets the current one if it is
			// another; e.g. position 2 of 4 leaves dots 0, 1 and 3 plain and dot 2 focused.
			for (int i = 0; i < dots.length; i++) {
				dots[position]
						.setBackgroundResource(R.drawable.page_found_indicator_focused);
				if (position != i) {
					dots[i].setBackgroundResource(R.drawable.page_found_indicator);
				}
			}
		}

	}

	@Override
	public void finish() {
		super.finish();
		// The finish trace is reported after super.finish, also on the early exit from onCreate.
		ActivityInfo.finishActivity(getClass().getName());
	}

	@Override
	public void onPause() {
		ActivityInfo.pauseActivity(getClass().getName());
		super.onPause();
	}

	@Override
	public void onResume() {
		ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
		super.onResume();
		ActivityInfo.endResumeTrace(getClass().getName());
	}

	@Override
	public void onStart() {
		ActivityInfo.onStartTrace(getClass().getSimpleName());
		super.onStart();
		ActivityInfo.endStartTrace(getClass().getSimpleName());
	}

	@Override
	public void onStop() {
		super.onStop();
		ActivityInfo.stopActivity();
	}

}
