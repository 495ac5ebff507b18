/*
 * Finds the pager view for ImagesActivity, throws IllegalStateException if the layout lacks it,
 * and clears that field again in reset.
 */
package zj.health.zyyy.doctor;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.widget.HackyViewPager;

public class ImagesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ImagesActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427363' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (HackyViewPager) view;
  }

  public static void reset(ImagesActivity target) {
    target.pager = null;
  }
}
