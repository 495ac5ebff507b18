/*
 * Binds the required ViewPager into the pager field and throws IllegalStateException if it is
 * missing. reset sets the field back to null.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import zj.health.zyyy.doctor.R;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

public class AirDeptMessageingTalkMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.airdept.AirDeptMessageingTalkMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427363' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (ViewPager) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.airdept.AirDeptMessageingTalkMainActivity target) {
    target.pager = null;
  }
}
