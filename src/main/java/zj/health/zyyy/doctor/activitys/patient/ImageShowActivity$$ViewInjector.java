/*
 * Binds the view found under R.id.photo to ImageShowActivity.photoView and throws
 * IllegalStateException if it is missing. reset sets the field back to null.
 */
package zj.health.zyyy.doctor.activitys.patient;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ImageShowActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.ImageShowActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427831' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast fails with ClassCastException if the layout's photo view is not a
    // PhotoCacheImageView.
    target.photoView = (zj.health.zyyy.doctor.widget.PhotoCacheImageView) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.patient.ImageShowActivity target) {
    target.photoView = null;
  }
}
