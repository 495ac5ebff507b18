/*
 * Full-screen pager over a list of image URLs, with the header showing the current page over the
 * total. The URLs and start page come from the launching intent, or from saved state after
 * recreation, and are written back on save.
 */
package zj.health.zyyy.doctor;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.adapter.PhotosViewPagerAdapter;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.widget.HackyViewPager;
import butterknife.ButterKnife;

@Instrumented
public class ImagesActivity extends BaseActivity {

  HackyViewPager pager;

  HeaderView header;

  String[] urls;

  int position;

  int pageCount;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ActivityInfo.startTraceActivity(ImagesActivity.this.getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_images);

    ButterKnife.inject(this);

    // Must run before the adapter is built, since on first launch it fills urls and position from
    // the intent.
    restoreState(savedInstanceState);

    header = new HeaderView(this);

    pager.setAdapter(new PhotosViewPagerAdapter(this, urls));
    pager.setCurrentItem(position);

    // A null URL array counts as zero pages, so the title reads "1/0" instead of failing.
    pageCount = urls == null ? 0 : urls.length;

    // Pages are shown counting from 1: position 2 with 5 URLs gives "3/5".
    header.setTitle((position + 1) + "/" + pageCount);

    pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int page, float pageOffset, int pageOffsetPixels) {

      }

      @Override
      public void onPageSelected(int page) {
          CrashTrail.getInstance().onPageSelectedEnter(page, ImagesActivity.class);
        header.setTitle((page + 1) + "/" + pageCount);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    ActivityInfo.endTraceActivity(ImagesActivity.this.getClass().getName());
  }

  private void restoreState(Bundle savedState) {
    if (savedState == null) {
      urls = getIntent().getStringArrayExtra("urls");
      // A missing extra makes the start page 0, the first image.
      position = getIntent().getIntExtra("position", 0);
    } else {
      // After recreation the saved bundle is handed to InstanceStateHelper instead of the intent
      // being read again.
      InstanceStateHelper.restoreInstanceState(this, savedState);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    InstanceStateHelper.saveInstanceState(this, outState);
  }
}
